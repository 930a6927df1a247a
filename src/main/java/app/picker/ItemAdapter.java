package app.picker;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import util.NullChecks;

/**
 * Every row uses one fixed item layout, and ArrayAdapter fills it from each item's toString.
 */
public final class ItemAdapter extends ArrayAdapter {
    public ItemAdapter(Context context, ArrayList objects) {
        super(context, 2131558527, objects);
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(objects, "objects");
    }
}
