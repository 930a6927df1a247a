/*
 * Handles both clicks on a file row, chosen by which constructor built it: (adapter, file,
 * position) makes a menu-button handler and (adapter, position, file) a row-tap handler. The menu
 * handler shows a popup from file_menu, retitles one item by list type and extension, and passes
 * item clicks to FileItemMenuListener. The row tap opens a directory in the picker, sends archive
 * files to FileOpener.openPath, and passes any other file to FileAdapter.openFile.
 */
package app.breadcrumb;

import util.FileOpener;
import model.PathEntry;
import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.valreria.reader.zip.unzip.FileManager.R;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import java.io.File;
import java.util.Locale;

public final class FileItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, which differ just in argument order, so swapping the arguments
     * at a call site changes the behaviour.
     */
    public final int mode; // 0 = menu click, 1 = item click
    public final FileAdapter adapter;
    public final int position;
    public final File file;

    public FileItemClickListener(FileAdapter FileAdapter, int position, File file) {
        // Row-tap mode; FileAdapter attaches this form to the whole itemView.
        mode = 1;
        this.adapter = FileAdapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case 0:
                // Built on the application context and anchored to the tapped menu button.
                PopupMenu popupMenu = new PopupMenu(this.adapter.activity.getApplicationContext(), clickedView);
                popupMenu.inflate(R.menu.file_menu);
                String string = this.adapter.activity.getString(R.string.favourites_list);
                // In the favourites list the item at index 1 is retitled; in every other case the
                // item at index 0 is, whatever the extension.
                MenuItem menuItem = Intrinsics.areEqual(this.adapter.listType, string) ? popupMenu.getMenu().getItem(1) : (this.file.getAbsolutePath().endsWith(".zip") || this.file.getAbsolutePath().endsWith(".7z") ||
                        this.file.getAbsolutePath().endsWith(".bzip2") || this.file.getAbsolutePath().endsWith(".rar") ||
                        this.file.getAbsolutePath().endsWith(".gzip") || this.file.getAbsolutePath().endsWith(".tar") ||
                        this.file.getAbsolutePath().endsWith(".wim") || this.file.getAbsolutePath().endsWith(".xz")) ?
                        popupMenu.getMenu().getItem(0) :
                        popupMenu.getMenu().getItem(0);
                // The listType match gets "Remove from Favourites". Archive extensions, matched
                // after lowercasing as the row tap does, get "Extract". Everything else gets "Compress".
                menuItem.setTitle(Intrinsics.areEqual(this.adapter.listType, string) ? "Remove from Favourites" :
                        this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".zip") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".7z") ||
                        this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".bzip2") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".rar") ||
                        this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".gzip") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".tar") ||
                        this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".wim") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".xz") ? "Extract" : "Compress");
                // FileItemMenuListener receives this row's file and position along with the
                // adapter.
                popupMenu.setOnMenuItemClickListener(new FileItemMenuListener(this.adapter, this.file, this.position));
                popupMenu.show();
                break;
            case 1:
                // Reads the entry from displayedFiles at the stored position when tapped, so the
                // directory check uses the list as it is then.
                if (((PathEntry) this.adapter.displayedFiles.get(this.position)).file.isDirectory()) {
                    Object f = this.adapter.displayedFiles.get(this.position);
                    Intrinsics.checkNotNullExpressionValue(f, "get(...)");
                    PathEntry directoryModel = (PathEntry) f;
                    FilePickerActivity clickListener = (FilePickerActivity) this.adapter.clickListener;
                    clickListener.navigateTo(directoryModel);
                } else {
                    // The path is lowercased first, so "Backup.ZIP" matches ".zip" and goes to
                    // FileOpener.openPath with false as its third argument.
                    if (this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".zip") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".7z") ||
                            this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".bzip2") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".rar") ||
                            this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".gzip") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".tar") ||
                            this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".wim") || this.file.getAbsolutePath().toLowerCase(Locale.ROOT).endsWith(".xz")) {
                        FileOpener.openPath(this.adapter.activity, this.file.getAbsolutePath(), false);
                    } else {
                        // getUriForFile in openFile runs outside that method's own try. Its
                        // IllegalArgumentException lands here and is printed and told to the user.
                        try {
                            FileAdapter.openFile(this.adapter.activity, this.file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this.adapter.activity, "Can't open this file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
        }
    }

    public FileItemClickListener(FileAdapter FileAdapter, File file, int position) {
        // Menu-button mode; FileAdapter attaches this form to menuButton.
        mode = 0;
        this.adapter = FileAdapter;
        this.file = file;
        this.position = position;
    }
}
