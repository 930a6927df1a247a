/*
 * Answers content queries from an in-memory list. query keeps the rows whose table name equals the
 * URI's second path segment and, when selection args are given, whose mime equals the first arg.
 * It returns them as a cursor of path, current file size, title, mime and file name. The selection
 * text and sort order are ignored, and the write methods change nothing.
 */
package com.valreria.reader.zip.unzip.FileManager;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The MediaStore the tests register for the "media" authority: rows {table, path, title, mime} over files the test made. */
public class MediaProvider extends ContentProvider {
    /**
     * Static, so it is shared by every provider instance and outlives a test; CompressActivityTest
     * clears it in setUp.
     */
    public static final List<String[]> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_size", "title", "mime_type", "_display_name"});
        for (String[] row : rows) {
            if (uri.getPathSegments().get(1).equals(row[0]) && (args == null || row[3].equals(args[0]))) {
                File file = new File(row[1]);
                // _size is read from the file at query time, so it follows what was written to
                // disk, not any stored value.
                cursor.addRow(new Object[]{row[1], file.length(), row[2], row[3], file.getName()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
