/*
 * Plain JUnit tests of FileSystem.SYSTEM, which hands out Okio sinks and sources and performs
 * size, exists, rename and delete operations on java.io.File paths. The first test walks a file
 * through write, append, rename over an existing target, and deletion. The second checks that
 * refused operations throw IllegalStateException and leave the directory in place.
 */
package io.filesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class FileSystemTest {
    /**
     * TemporaryFolder creates a fresh folder before each test and deletes it afterwards, so the
     * tests share no files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static void write(okio.Sink sink, String text) throws IOException {
        // Closing the BufferedSink at the end of the try block flushes the text to the file, so a
        // later read sees all of it.
        try (BufferedSink out = Okio.buffer(sink)) {
            out.writeUtf8(text);
        }
    }

    private static String read(File file) throws IOException {
        try (BufferedSource in = Okio.buffer(FileSystem.SYSTEM.source(file))) {
            return in.readUtf8();
        }
    }

    @Test
    public void filesAreWrittenAppendedRenamedAndDeleted() throws IOException {
        File dir = folder.newFolder();
        // The parent folders a/b do not exist yet, so the sink must create them for the write to
        // succeed.
        File file = new File(dir, "a/b/journal");
        write(FileSystem.SYSTEM.sink(file), "hello");
        write(FileSystem.SYSTEM.appendingSink(file), " world");
        // "hello" (5 bytes) plus " world" (6 bytes) gives 11, showing that appendingSink adds to
        // the end rather than truncating.
        assertEquals(11, FileSystem.SYSTEM.size(file));
        File target = new File(dir, "journal.bkp");
        write(FileSystem.SYSTEM.sink(target), "old");
        // The target already holds "old"; after the rename it must hold the moved text and the
        // source must be gone.
        FileSystem.SYSTEM.rename(file, target);
        assertFalse(FileSystem.SYSTEM.exists(file));
        assertEquals("hello world", read(target));
        // Deleting a file that does not exist must not throw.
        FileSystem.SYSTEM.delete(new File(dir, "missing"));
        FileSystem.SYSTEM.deleteContents(dir);
        // deleteContents empties the folder but keeps it, so list() returns an empty array rather
        // than null.
        assertEquals(0, dir.list().length);
    }

    @Test
    public void refusedOperationsFail() throws IOException {
        File dir = folder.newFolder();
        File file = folder.newFile();
        // Gives the folder a child, so the delete below targets a non-empty directory.
        write(FileSystem.SYSTEM.sink(new File(dir, "child")), "x");
        // The parent of this path is a regular file, so nothing can be created under it.
        assertThrows(IllegalStateException.class, () -> FileSystem.SYSTEM.sink(new File(file, "under-a-file")));
        assertThrows(IllegalStateException.class, () -> FileSystem.SYSTEM.source(new File(dir, "missing")));
        assertThrows(IllegalStateException.class, () -> FileSystem.SYSTEM.delete(dir));
        assertThrows(IllegalStateException.class, () -> FileSystem.SYSTEM.rename(new File(dir, "missing"), file));
        assertThrows(IllegalStateException.class, () -> FileSystem.SYSTEM.deleteContents(file));
        // The refused delete of the non-empty folder must leave it in place.
        assertTrue(dir.exists());
    }
}
