/*
 * Handles three kinds of button click chosen by action: closing the app from a dialog, sending the
 * user to the store page, or toggling the picker's selected files in a persisted favourites list.
 * The types of arg and context must match the action, since each branch casts them.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.valreria.reader.zip.unzip.FileManager.activities.MainActivity;
import com.valreria.reader.zip.unzip.FileManager.unicorn.ui.FilePickerActivity;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    public final int action;
    public final Object arg; // Dialog or FilePickerActivity
    public final Context context;

    public DialogActionListener(int actionNo, Context context, Object obj) {
        this.action = actionNo;
        this.arg = obj;
        this.context = context;
    }

    @Override
    public final void onClick(View p0) {
        int i = this.action;
        Context context = this.context;
        Object obj = this.arg;
        switch (i) {
            case 0: {
                Dialog dialog = (Dialog) obj;
                Activity mainActivity = (MainActivity) context;

                // The dialog is dismissed before the activity's task is finished.
                dialog.dismiss();
                mainActivity.finishAffinity();

                break;
            }
            case 1: {
                Dialog dialog1 = (Dialog) obj;
                MainActivity mainActivity1 = (MainActivity) context;

                dialog1.dismiss();
                mainActivity1.openPlayStore();
                break;
            }
            // Any code other than 0 or 1 lands here, so arg must be a FilePickerActivity.
            default: {
                // toggle each selected file in the favourites list
                FilePickerActivity filePickerActivity = (FilePickerActivity) obj;

                Iterator selectedFile = ((ArrayList<String>) filePickerActivity.selectedFiles).iterator();
                while (selectedFile.hasNext()) {
                    File file = new File((String) selectedFile.next());
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    Paper.init(filePickerActivity);
                    // Each file does its own read and write of the fav list, so a path selected
                    // twice is added and then removed again.
                    ArrayList arrayList = (ArrayList) Paper.book().read("fav", new ArrayList());
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    // List membership decides the toggle: a stored path is removed, its first
                    // occurrence only, and a new one is appended.
                    if (!arrayList.contains(absolutePath)) {
                        arrayList.add(absolutePath);
                    } else {
                        arrayList.remove(absolutePath);
                    }
                    Paper.book().write("fav", arrayList);
                }
                // The toast is shown once after the loop, even when no file was selected.
                Toast.makeText(context, "successfully Added to Favouirtes", Toast.LENGTH_SHORT).show();

                break;
            }
        }
    }
}
