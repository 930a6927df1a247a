/*
 * Callbacks for a list host: show or hide actions, dialog clicks.
 */
package com.valreria.reader.zip.unzip.FileManager.Interfaces;

public interface InterfaceRecycler {
    void open();

    void close();

    void dialogClick();
}
