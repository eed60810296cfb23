package com.garmera.morespace.app;

import androidx.recyclerview.widget.GridLayoutManager;

// A clone takes one of the grid's three columns; any other item takes the whole row.
public final class SpanSizeProvider extends GridLayoutManager.SpanSizeLookup {
    public final HomeAdapter adapter;

    public SpanSizeProvider(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        return adapter.getItem(position) instanceof AppItem ? 1 : 3;
    }
}
