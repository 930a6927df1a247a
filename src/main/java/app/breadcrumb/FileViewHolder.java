package app.breadcrumb;

import databinding.FileItemBinding;

import android.view.View;

import recycler.RecyclerHolder;

public final class FileViewHolder extends RecyclerHolder {
    /**
     * Null until FileAdapter.onCreateViewHolder sets it, right after construction.
     */
    public FileItemBinding binding;

    public FileViewHolder(View view) {
        super(view);
    }
}
