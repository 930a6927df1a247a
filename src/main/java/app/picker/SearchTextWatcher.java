/*
 * Text watcher for the picker's search box: after each edit it passes the whole current text to
 * fileAdapter's filter. Both kinds do the same. beforeTextChanged and onTextChanged only check
 * that the text is non-null.
 */
package app.picker;

import android.text.Editable;
import android.text.TextWatcher;

import app.breadcrumb.FileAdapter;

import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final FilePickerActivity activity;

    public SearchTextWatcher(int kind, FilePickerActivity filePickerActivity) {
        this.kind = kind;
        this.activity = filePickerActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        FilePickerActivity filePickerActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "s");
                // fileAdapter must already be set by the picker's list setup, or checkNotNull
                // throws on the first keystroke.
                FileAdapter fileAdapter = filePickerActivity.fileAdapter;
                Intrinsics.checkNotNull(fileAdapter);
                // Android's Filter works on a worker thread and posts results later. Typing "ab"
                // queues "a" then "ab", and a newer request cancels one still pending.
                fileAdapter.filter.filter(editable);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "s");
                FileAdapter fileAdapter = filePickerActivity.fileAdapter;
                Intrinsics.checkNotNull(fileAdapter);
                fileAdapter.filter.filter(editable);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
        }
    }
}
