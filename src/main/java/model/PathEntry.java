package model;

import java.io.File;

/**
 * One list row: the file, the number of its direct children (0 for plain files), and the state of
 * the row's checkbox.
 */
public final class PathEntry {
    public final File file;
    public final int fileCount;
    /**
     * Starts false; the only field that changes after construction.
     */
    public boolean checked;

    public PathEntry(File file, int fileCount) {
        this.file = file;
        this.fileCount = fileCount;
    }
}
