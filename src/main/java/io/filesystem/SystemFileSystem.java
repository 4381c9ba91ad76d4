/*
 * Maps the FileSystem calls onto java.io.File and okio streams. False results and
 * FileNotFoundException are turned into exceptions that name the file, and the cause is kept where
 * there is one.
 */
package io.filesystem;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * The device's own file system, through okio. A refused operation fails with an
 * IllegalStateException.
 */
class SystemFileSystem implements FileSystem {

    @Override
    public Sink appendingSink(File file) {
        return open(file, true);
    }

    @Override
    public void delete(File file) {
        // A false result counts as a failure only if the file is still there, so deleting a
        // missing file succeeds quietly.
        if (!file.delete() && file.exists()) {
            throw new IllegalStateException("failed to delete " + file);
        }
    }

    @Override
    public void deleteContents(File directory) {
        File[] files = directory.listFiles();
        // listFiles returns null for a non-directory or on an I/O error.
        if (files == null) {
            throw new IllegalStateException("not a readable directory: " + directory);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are emptied first because File.delete refuses a non-empty directory.
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IllegalStateException("failed to delete " + file);
            }
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public void rename(File from, File to) {
        // Any existing target is removed first, since renameTo may refuse to overwrite it on some
        // platforms.
        delete(to);
        if (!from.renameTo(to)) {
            throw new IllegalStateException("failed to rename " + from + " to " + to);
        }
    }

    @Override
    public Source source(File file) {
        try {
            return Okio.source(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    @Override
    public Sink sink(File file) {
        return open(file, false);
    }

    /** Opens a sink on the file, making its missing parent folders first. */
    private static Sink open(File file, boolean append) {
        File parent = file.getParentFile();
        if (parent != null) {
            // The mkdirs result is not checked; if the folder still does not exist, opening the
            // stream fails and is reported below.
            parent.mkdirs();
        }
        try {
            return append ? Okio.appendingSink(file) : Okio.sink(file);
        } catch (FileNotFoundException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    @Override
    public long size(File file) {
        return file.length();
    }
}
