package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Holder of a section letter in the add-app list.
public final class LetterViewHolder extends RecyclerView.ViewHolder {
    public final ViewBindingHolder binding;

    public LetterViewHolder(ViewBindingHolder binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
