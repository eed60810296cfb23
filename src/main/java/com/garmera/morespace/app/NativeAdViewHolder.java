package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Holder of the native ad slot in the add-app list.
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final AddAppAdapter adapter;
    public final ViewBindingHolder binding;

    public NativeAdViewHolder(AddAppAdapter adapter, ViewBindingHolder binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
