/*
 * Abstracts the file operations its callers need, using okio Source and Sink for reading, writing
 * and appending; SYSTEM is a shared instance backed by SystemFileSystem.
 */
package io.filesystem;

import java.io.File;

import okio.Sink;
import okio.Source;

public interface FileSystem {
    public static final FileSystem SYSTEM = new SystemFileSystem();

    Sink appendingSink(File file);

    void delete(File file);

    void deleteContents(File file);

    boolean exists(File file);

    void rename(File from, File to);

    Source source(File file);

    Sink sink(File file);

    long size(File file);
}
