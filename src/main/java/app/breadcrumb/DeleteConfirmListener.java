/*
 * Runs when the delete dialog is confirmed for the row at position. In the favourites list it only
 * drops the path from the Paper "fav" list. In any other list it deletes the file or folder tree
 * from disk and reports the outcome through FileOpener.showMessage. Either way the entry then
 * leaves the adapter's displayed list and the whole list is redrawn.
 */
package app.breadcrumb;

import com.valreria.reader.zip.unzip.FileManager.R;

import util.FileOpener;
import model.PathEntry;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;

import java.util.Iterator;

import kotlin.io.FilesKt;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public DeleteConfirmListener(FileAdapter FileAdapter, int position) {
        this.adapter = FileAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity context = this.adapter.activity;
        String folderName = context.getString(R.string.favourites_list);
        boolean isFavorites = Intrinsics.areEqual(this.adapter.listType, folderName);

        if (!isFavorites) {
            File file = new File(((PathEntry) this.adapter.displayedFiles.get(this.position)).file.getAbsolutePath());
            boolean deleted = true;
            // walkBottomUp yields children before their parent, so each directory is already empty
            // when its own delete runs; a failure counts only if the child still exists
            // afterwards.
            Iterator<File> iterator = FilesKt.walkBottomUp(file).iterator();
            while (iterator.hasNext()) {
                File child = (File) iterator.next();
                if (!child.delete() && child.exists()) {
                    deleted = false;
                }
            }
            if (deleted) {
                FileOpener.showMessage(context, "File deleted successfully.");
            } else {
                FileOpener.showMessage(context, "Error in deleting file.");
                if (!file.exists()) {
                    FileOpener.showMessage(context, "File does not exist.");
                }
            }
        } else {
            String absolutePath = ((PathEntry) this.adapter.displayedFiles.get(this.position)).file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            Paper.init(context);
            ArrayList favList = Paper.book().read("fav", new ArrayList());
            Intrinsics.checkNotNull(favList);
            if (favList.contains(absolutePath)) {
                favList.remove(absolutePath);
            }
            Paper.book().write("fav", favList);
        }

        // Runs whether or not the disk delete succeeded; the entry is removed by object, so
        // position must still point at it.
        this.adapter.displayedFiles.remove(this.adapter.displayedFiles.get(this.position));
        this.adapter.notifyDataSetChanged();
    }
}
