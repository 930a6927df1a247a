/*
 * Acts on a choice from a single file row's popup menu. Delete opens a yes/no dialog whose confirm
 * handler gets the adapter and row position. Share wraps the file in a content URI and hands it to
 * a chooser. The viewer item sends the file either to the activity's compress routine or to
 * FileOpener, depending on its extension.
 */
package app.breadcrumb

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import com.valreria.reader.zip.unzip.FileManager.R
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity
import androidx.appcompat.app.AlertDialog
import model.PathEntry
import util.FileOpener
import java.io.File
import java.util.Locale

/**
 * Handles the popup menu actions of a file item.
 * @param fileAdapter       -   The adapter that owns the file item.
 * @param file              -   The file that the menu belongs to.
 * @param position          -   The position of the file in the adapter.
 */
class FileItemMenuListener(
    private var fileAdapter: FileAdapter,
    file: File,
    position: Int,
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Read through the adapter on every access, so it always reflects the adapter's current
     * activity.
     */
    private val activity: Activity
        get() = fileAdapter.activity
    private val file: File = file
    private val position: Int = position

    /**
     * Every branch ends by returning false.
     */
    override fun onMenuItemClick(it: MenuItem): Boolean {
        if (it.itemId == R.id.delete) {
            val deleteDialog = AlertDialog.Builder(this.activity)
            // Only the dialog text depends on the list type; the buttons and their handlers are
            // the same in both cases.
            if (fileAdapter.listType == this.activity.getString(R.string.favourites_list)) {
                deleteDialog.setMessage("Do you want to remove this file from Favourites?")
            } else {
                deleteDialog.setMessage(deleteDialog.context.getText(R.string.delete_file))
            }
            // The handler is given the adapter and position, not the file, so the position must
            // still point at this row when the user confirms.
            val positiveButtonListener = DeleteConfirmListener(
                fileAdapter,
                position,
            )
            val positiveButtonText = deleteDialog.context.getText(R.string.yes)
            deleteDialog.setPositiveButton(positiveButtonText, positiveButtonListener)
            val negativeButtonListener = DialogButtonListener(0)
            val negativeButtonText = deleteDialog.context.getText(R.string.no)
            deleteDialog.setNegativeButton(negativeButtonText, negativeButtonListener)
            // Back or an outside tap closes the dialog without calling either button handler.
            deleteDialog.setCancelable(true)
            deleteDialog.create().show()
        } else {
            // Items other than delete and share return early at the return below. Only the viewer
            // item does any work there; any other item id is ignored.
            if (it.itemId != R.id.share) {
                if (it.itemId == R.id.txt_viewer) {
                    // Locale.ROOT keeps the suffix test independent of device locale. For example,
                    // "/s/Notes.TXT" matches none of the archive suffixes and goes to compress,
                    // while "/s/a.RAR" opens through FileOpener.
                    val fileWarnings = file.absolutePath.lowercase(Locale.ROOT)
                    // Archives go to the archive opener, everything else to the picker.
                    if (!fileWarnings.endsWith(".zip") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".7z") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".bzip2") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".rar") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".gzip") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".tar") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".wim") &&
                        !file.absolutePath.lowercase(Locale.ROOT).endsWith(".xz")
                    ) {
                        (this.activity as FilePickerActivity).compress(
                            this.activity,
                            (fileAdapter.displayedFiles[position] as PathEntry),
                            false,
                        )
                    } else {
                        FileOpener.openPath(this.activity, file.absolutePath, false)
                    }
                }
                return false
            }
            // The authority is the package name plus ".provider". It must match a declared
            // FileProvider, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(
                this.activity,
                "${this.activity.getApplicationContext().getPackageName()}.provider",
                file,
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "Sharing File from" + this.activity.getString(R.string.app_name),
            )
            this.activity.startActivity(
                Intent.createChooser(
                    shareIntent,
                    this.activity.getString(R.string.app_name),
                ),
            )
        }
        return false
    }
}
