package com.garmera.morespace.app;

import android.view.View;

// Takes the long clicks of a list's items before their binders do.
public interface ItemLongClickListener {
    boolean onItemLongClick(View view, DensityViewHolder holder);
}
