package common;

/**
 * Marks the owner of a file list; FileAdapter's listeners cast it back to the picker.
 */
public interface FilesClickListener {
}
