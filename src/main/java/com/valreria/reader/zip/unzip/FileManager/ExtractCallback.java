/*
 * Declares an empty callback type that extractArchive receives as its third argument.
 */
package com.valreria.reader.zip.unzip.FileManager;

public interface ExtractCallback {}
