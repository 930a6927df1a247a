package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valreria.reader.zip.unzip.FileManager.R;

/**
 * View binding of the file picker screen (R8 moved it into this package; it is not an ads class).
 */
public final class En {
    public final LinearLayout a;           // root
    public final RelativeLayout b;         // selection bar, shown while files are selected
    public final RecyclerView c;           // breadcrumbs
    public final TextView d;               // selected count
    public final TextView e;               // opens the selection bottom sheet
    public final Spinner g;                // sort choices
    public final LinearLayoutCompat h;     // empty view of the first load
    public final LottieAnimationView i;    // loading
    public final RelativeLayout j;         // empty view of later refreshes
    public final RecyclerView l;           // file list
    public final AppCompatEditText n;      // search input

    private En(View root) {
        this.a = (LinearLayout) root;
        this.b = root.findViewById(R.id.picker_selection_bar);
        this.c = root.findViewById(R.id.picker_breadcrumbs);
        this.d = root.findViewById(R.id.picker_selected_count);
        this.e = root.findViewById(R.id.picker_selection_options);
        this.g = root.findViewById(R.id.picker_sort);
        this.h = root.findViewById(R.id.picker_empty);
        this.i = root.findViewById(R.id.picker_loading);
        this.j = root.findViewById(R.id.picker_no_files);
        this.l = root.findViewById(R.id.picker_list);
        this.n = root.findViewById(R.id.picker_search);
    }

    public static En inflate(LayoutInflater inflater) {
        return new En(inflater.inflate(R.layout.activity_file_picker, null, false));
    }
}
