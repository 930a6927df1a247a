package com.valreria.reader.zip.unzip.FileManager.utils;

import androidx.core.content.FileProvider;

/**
 * The FileProvider for the bare package-name authority that ZipUtils shares through; the manifest
 * cannot declare one provider class twice, and one entry with two authorities is not read by core.
 */
public class ZipFileProvider extends FileProvider {
}
