/*
 * Writes a list of files into one zip archive through zip4j's streaming ZipOutputStream, with a
 * password when encryptFiles is set. The public method builds one ZipParameters from the chosen
 * options and opens the stream. For each file it then updates that shared parameters object, opens
 * an entry, copies the bytes and closes the entry. Entries are named by the file's bare name,
 * without its folder.
 */
package com.valreria.reader.zip.unzip.FileManager.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class ZipOutputStreamExample {
    /*
    Adds multiple files to one output zip file.

    1) If the output file is not created, it will be created
    2) If one or more file does not exist, exception is thrown
    */
    public void zipOutputStreamExample(File outputFile, List<File> files, char[] password, CompressionMethod compressionMethod, boolean encryptFiles, EncryptionMethod encryptionMethod,
                                       AesKeyStrength aesKeyStrength) throws IOException {

        ZipParameters zipParameters = buildZipParameters(compressionMethod, encryptFiles, encryptionMethod, aesKeyStrength);

        // The buffer is reused for every file, and only readLen bytes of each read are written, so
        // a short final read writes no leftover bytes.
        byte[] readBuffer = new byte[4096];
        int readLen = -1;

        try (ZipOutputStream outputStream = initializeZipOutputStream(outputFile, encryptFiles, password)) {
            for (File fileToAdd : files) {
                // With STORE the entry size is set from the file length before the entry opens.
                // The same parameters object serves every file, so this value is overwritten each
                // time.
                if (zipParameters.getCompressionMethod() == CompressionMethod.STORE) {
                    zipParameters.setEntrySize(fileToAdd.length());
                }
                zipParameters.setFileNameInZip(fileToAdd.getName());
                outputStream.putNextEntry(zipParameters);

                try (InputStream inputStream = new FileInputStream(fileToAdd)) {
                    while ((readLen = inputStream.read(readBuffer)) != -1) {
                        outputStream.write(readBuffer, 0, readLen);
                    }
                }

                // Each entry is closed before putNextEntry runs for the next file. The
                // try-with-resources closes the whole stream after the last one.
                outputStream.closeEntry();
            }
        }
    }

    /**
     * The password is passed only when encryptFiles is true. Otherwise the stream is built without
     * one, whatever encryptionMethod says.
     */
    private ZipOutputStream initializeZipOutputStream(File outputFile, boolean encryptFiles, char[] password) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        if (encryptFiles) {
            return new ZipOutputStream(fileOutputStream, password);
        }
        return new ZipOutputStream(fileOutputStream);
    }

    private ZipParameters buildZipParameters(CompressionMethod compressionMethod, boolean encryptFiles, EncryptionMethod encryptionMethod,
                                             AesKeyStrength aesKeyStrength) {
        ZipParameters zipParameters = new ZipParameters();
        zipParameters.setCompressionMethod(compressionMethod);
        zipParameters.setEncryptionMethod(encryptionMethod);
        zipParameters.setAesKeyStrength(aesKeyStrength);
        zipParameters.setEncryptFiles(encryptFiles);
        return zipParameters;
    }
}
