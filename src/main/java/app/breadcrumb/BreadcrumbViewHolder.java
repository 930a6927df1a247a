/*
 * Holds a breadcrumb row and keeps a reference to its label for binding.
 */
package app.breadcrumb;

import android.view.View;
import android.widget.TextView;

import com.valreria.reader.zip.unzip.FileManager.R;

import androidx.recyclerview.widget.RecyclerView;

public final class BreadcrumbViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public BreadcrumbViewHolder(View view) {
        super(view);
        // The label is looked up once, when the holder is created, and reused on every rebind.
        View findViewById = view.findViewById(R.id.breadcrumbTextView);
        this.nameView = (TextView) findViewById;
    }
}
