/*
 * Handles a tap on a breadcrumb row by cutting the activity's directory stack back to the tapped
 * entry and navigating to it. It reads the entry from the adapter's stack by its bound position,
 * then works on the activity's own stack.
 */
package app.breadcrumb;

import android.view.View;

import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import java.util.ArrayList;

public final class BreadcrumbClickListener implements View.OnClickListener {
    public final BreadcrumbAdapter adapter;
    public final int position;

    public BreadcrumbClickListener(BreadcrumbAdapter breadcrumbAdapter, int i) {
        this.adapter = breadcrumbAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BreadcrumbAdapter breadcrumbAdapter = this.adapter;
        int i = this.position;

        Object obj = breadcrumbAdapter.stack.get(i);
        model.PathEntry pathEntry = (model.PathEntry) obj;
        // Casting the listener means this only works when a FilePickerActivity was given to the
        // adapter.
        FilePickerActivity filePickerActivity = (FilePickerActivity) breadcrumbAdapter.listener;
        // Cut the stack back to the clicked entry, then pop that entry and open it again
        ArrayList arrayList = filePickerActivity.directoryStack;
        // For stack [A, B, C, D] and a tap on B, indexOf gives 1, so subList(0, 2) keeps [A, B].
        // The subList is copied into a new list.
        ArrayList newStack = new ArrayList(arrayList.subList(0, arrayList.indexOf(pathEntry) + 1));
        filePickerActivity.directoryStack = newStack;
        filePickerActivity.refreshStack();
        // Continuing the example, this leaves [A] and hands B to navigateTo.
        Object remove = filePickerActivity.directoryStack.remove(filePickerActivity.directoryStack.size() - 1);
        filePickerActivity.navigateTo((model.PathEntry) remove);
    }
}
