/*
 * Reacts to a spinner choice in the picker by reworking the activity's list state, then always
 * calling updateActionBar and refreshList. kind, fixed at construction, decides which steps come
 * first; position and id are ignored.
 */
package app.picker;

import android.view.View;
import android.widget.AdapterView;

import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import search.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final FilePickerActivity activity;

    public SpinnerSelectionListener(int kind, FilePickerActivity filePickerActivity) {
        this.kind = kind;
        this.activity = filePickerActivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        FilePickerActivity filePickerActivity = this.activity;
        switch (kind) {
            // Kind 0 clears the paths and the filter before reading the search text, then
            // refreshes the list with that cleared filter.
            case 0:
                filePickerActivity.clearPaths();
                filePickerActivity.updateActionBar();
                filePickerActivity.resetFilter();
                SearchBinding searchBinding = filePickerActivity.searchBinding;
                Intrinsics.checkNotNull(searchBinding);
                String.valueOf(searchBinding.searchInput.getText());
                filePickerActivity.refreshList();
                return;
            case 1:
                // Kinds 1 and up require a non-null view and throw if the spinner passes none;
                // kind 0 does not check it.
                Intrinsics.checkNotNullParameter(view, "ar2");
                // Kind 1 sorts by name; as in every kind, refreshList runs after updateActionBar.
                filePickerActivity.sortByName();
                filePickerActivity.updateActionBar();
                filePickerActivity.refreshList();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "ar3");
                // Kind 2 sorts by size and then calls applySortOrder before the bar and list are
                // refreshed.
                filePickerActivity.sortBySize();
                filePickerActivity.applySortOrder();
                filePickerActivity.updateActionBar();
                filePickerActivity.refreshList();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "ar4");
                // Kinds 3 and higher change no sort or filter and only refresh the action bar and
                // list.
                filePickerActivity.updateActionBar();
                filePickerActivity.refreshList();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "ar5");
                filePickerActivity.updateActionBar();
                filePickerActivity.refreshList();
                return;
        }
    }

    /**
     * Clearing the selection has no effect on the list.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
