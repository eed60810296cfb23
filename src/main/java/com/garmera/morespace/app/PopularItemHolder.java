package com.garmera.morespace.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Holder of an app row in the popular-apps section.
public final class PopularItemHolder extends RecyclerView.ViewHolder {
    public final PopularSectionBinder binder;

    public PopularItemHolder(PopularSectionBinder binder, View view) {
        super(view);
        this.binder = binder;
    }
}
