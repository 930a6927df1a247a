/*
 * Fixed button labels and descriptions for the password dialogs, shared as interface constants.
 */
package com.valreria.reader.zip.unzip.FileManager.Interfaces;

public interface StringsConstants {
    String ENTER_PASSWORD_DESCRIPTION = "Use Strong Password";
    String COMPRESS_BUTTON = "Compress";
    String EXTRACT_BUTTON = "Extract";
    String LEAVE_BLANK_DESCRIPTION = "if your file in not password protected press extract.";
}
