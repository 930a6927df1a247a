/*
 * ArrayAdapter that shows the given list in rows inflated from R.layout.spinner_item. The Kotlin
 * null checks run after super because Java requires the super call first.
 */
package app.picker;

import com.valreria.reader.zip.unzip.FileManager.R;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends ArrayAdapter {
    public ItemAdapter(Context context, ArrayList objects) {
        super(context, R.layout.spinner_item, objects);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objects, "objects");
    }
}
