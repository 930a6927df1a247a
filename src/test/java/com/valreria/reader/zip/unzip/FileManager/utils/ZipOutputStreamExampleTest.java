/*
 * Tests ZipOutputStreamExample.zipOutputStreamExample by writing archives into a JUnit temporary
 * folder and reading them back with zip4j's ZipFile. One test stores two files without encryption
 * and checks the entry count and the extracted bytes. The other deflates one file with AES and
 * checks that a wrong password fails while the right one restores the content. The file helper
 * creates every input in the same folder, so the rule's cleanup removes inputs, archives and
 * extraction folders together.
 */
package com.valreria.reader.zip.unzip.FileManager.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

public class ZipOutputStreamExampleTest {
    /**
     * A fresh folder is made for each test method, so both tests can create a folder named out
     * without clashing.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void writesGivenFilesIntoOneZip() throws IOException {
        List<File> files = List.of(file("one.txt", "first"), file("two.txt", "second"));
        File zip = new File(temp.getRoot(), "plain.zip");

        new ZipOutputStreamExample().zipOutputStreamExample(zip, files, null, CompressionMethod.STORE, false,
                EncryptionMethod.NONE, AesKeyStrength.KEY_STRENGTH_256);

        ZipFile zipFile = new ZipFile(zip);
        assertFalse(zipFile.isEncrypted());
        assertEquals(2, zipFile.getFileHeaders().size());
        File out = temp.newFolder("out");
        zipFile.extractAll(out.getPath());
        // Reading two.txt rather than one.txt checks that the second entry keeps its own content
        // and is not mixed up with the first.
        assertArrayEquals("second".getBytes(), Files.readAllBytes(new File(out, "two.txt").toPath()));
    }

    @Test
    public void encryptsWithAesWhenAsked() throws IOException {
        File zip = new File(temp.getRoot(), "aes.zip");

        new ZipOutputStreamExample().zipOutputStreamExample(zip, List.of(file("one.txt", "first")), "pw".toCharArray(),
                CompressionMethod.DEFLATE, true, EncryptionMethod.AES, AesKeyStrength.KEY_STRENGTH_256);

        assertTrue(new ZipFile(zip).isEncrypted());
        File out = temp.newFolder("out");
        // The wrong password is tried first, into the same folder, so the later successful
        // extraction proves that the right password alone restores the file.
        assertThrows(ZipException.class, () -> new ZipFile(zip, "bad".toCharArray()).extractAll(out.getPath()));
        new ZipFile(zip, "pw".toCharArray()).extractAll(out.getPath());
        assertArrayEquals("first".getBytes(), Files.readAllBytes(new File(out, "one.txt").toPath()));
    }

    private File file(String name, String text) throws IOException {
        File file = temp.newFile(name);
        // getBytes uses the platform charset, the same one the assertions use, so the ASCII text
        // compares byte for byte.
        Files.write(file.toPath(), text.getBytes());
        return file;
    }
}
