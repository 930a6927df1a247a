/*
 * Declares native archive operations: extracting an archive to an output path with a callback,
 * reporting RAM size and loading codecs and formats. These are backed by the libraries loaded in
 * the static block.
 */
package com.valreria.reader.zip.unzip.FileManager;

import java.util.ArrayList;

public class Archive {
    // Loads the native archive libraries and initializes them once per process.
    static {
        System.loadLibrary("Rar");

        System.loadLibrary("7z");

        System.loadLibrary("zeearchiver");

        // init can run only after all three libraries are loaded, because a native method is not
        // callable before its library is loaded.
        init();
    }

    public final ArrayList files = new ArrayList<>();

    public Archive() {
        new ArrayList<>();
    }

    public static native long getRamSize();

    public static native void init();

    public native int extractArchive(String archivePath, String outputPath, ExtractCallback callback);

    public native void loadAllCodecsAndFormats();
}
