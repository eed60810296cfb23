package com.garmera.morespace.app;

import androidx.recyclerview.widget.RecyclerView;

// A list that a posted task scrolls.
public final class RecyclerHolder {
    public final RecyclerView recycler;

    public RecyclerHolder(RecyclerView recycler) {
        this.recycler = recycler;
    }
}
