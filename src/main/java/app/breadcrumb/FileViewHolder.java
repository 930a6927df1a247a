/*
 * Holds a row's views; FileAdapter.onCreateViewHolder sets binding after construction, leaving it
 * null until then.
 */
package app.breadcrumb;

import databinding.FileItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public FileItemBinding binding;

    public FileViewHolder(View view) {
        super(view);
    }
}
