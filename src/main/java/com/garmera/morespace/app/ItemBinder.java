package com.garmera.morespace.app;

import android.view.View;
import android.view.ViewGroup;

// Shows one class of list items: makes their views, binds an item and handles its clicks.
public abstract class ItemBinder {

    public abstract DensityViewHolder createViewHolder(ViewGroup parent);

    public abstract void bind(DensityViewHolder holder);

    public void onItemClick(View view, DensityViewHolder holder) {
    }

    public boolean onItemLongClick(View view, DensityViewHolder holder) {
        return false;
    }
}
