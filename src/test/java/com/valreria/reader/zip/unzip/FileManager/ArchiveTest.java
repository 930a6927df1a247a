/*
 * Extracts two archives into one folder through Archive.extractArchive: a zip written with
 * java.util.zip, holding an entry in a subfolder, and a one-entry ustar tar built byte by byte in
 * tar(). The test then compares each extracted file with the original bytes. A result of 0 counts
 * as success, and the second test expects a non-zero result for a path that names no file.
 */
package com.valreria.reader.zip.unzip.FileManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Archive runs through the native stand-in (libarchive) that surefire puts on java.library.path. */
public class ArchiveTest {
    /**
     * TemporaryFolder gives each test its own fresh directory and deletes it afterwards, so both
     * tests can create a folder named "out".
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * The text is 13 bytes in UTF-8; both archives carry these same bytes.
     */
    private final byte[] data = "archived text".getBytes(StandardCharsets.UTF_8);

    @Test
    public void extractsZipAndTarIntoFolder() throws IOException {
        File zip = temp.newFile("a.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The entry name has a folder part, so extraction must create dir/ under the
            // destination before writing the file.
            out.putNextEntry(new ZipEntry("dir/in-zip.txt"));
            out.write(data);
        }
        File tar = temp.newFile("b.tar");
        Files.write(tar.toPath(), tar("in-tar.txt", data));
        File dest = temp.newFolder("out");

        // Both archives go into the same destination, so each file's path shows which archive it
        // came from; the third argument is passed as null.
        assertEquals(0, new Archive().extractArchive(zip.getPath(), dest.getPath(), null));
        assertEquals(0, new Archive().extractArchive(tar.getPath(), dest.getPath(), null));
        assertArrayEquals(data, Files.readAllBytes(new File(dest, "dir/in-zip.txt").toPath()));
        assertArrayEquals(data, Files.readAllBytes(new File(dest, "in-tar.txt").toPath()));
    }

    @Test
    public void missingArchiveFails() throws IOException {
        File dest = temp.newFolder("out");
        // The path names a file that was never created.
        assertNotEquals(0, new Archive().extractArchive(new File(dest, "none.zip").getPath(), dest.getPath(), null));
    }

    /** One-entry ustar archive. */
    private static byte[] tar(String name, byte[] content) {
        // One 512-byte header, then the content rounded up to whole 512-byte blocks, then two zero
        // blocks that end the archive; for 13 bytes that is 512 + 512 + 1024 = 2048 bytes.
        byte[] tar = new byte[512 + (content.length + 511) / 512 * 512 + 1024];
        put(tar, 0, name);
        put(tar, 100, "0000644");
        put(tar, 108, "0000000");
        put(tar, 116, "0000000");
        // The size field holds 11 octal digits, so 13 bytes is written as 00000000015.
        put(tar, 124, String.format("%011o", content.length));
        put(tar, 136, "00000000000");
        // Ustar sums the header with its own eight checksum bytes counted as spaces, so they are
        // set to spaces before the loop below.
        Arrays.fill(tar, 148, 156, (byte) ' ');
        // Type flag '0' marks a regular file.
        tar[156] = '0';
        put(tar, 257, "ustar");
        put(tar, 263, "00");
        int sum = 0;
        for (int i = 0; i < 512; i++) {
            sum += tar[i] & 0xff;
        }
        // The sum goes in as six octal digits followed by a NUL at 154; byte 155 keeps the space
        // from the fill, as the format expects.
        put(tar, 148, String.format("%06o", sum));
        tar[154] = 0;
        System.arraycopy(content, 0, tar, 512, content.length);
        return tar;
    }

    private static void put(byte[] target, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }
}
