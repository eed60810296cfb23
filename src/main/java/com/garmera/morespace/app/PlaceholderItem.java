package com.garmera.morespace.app;

// A row without data of its own (the native ad slot, view type 5).
public final class PlaceholderItem extends ListItem {

    public PlaceholderItem(int viewType) {
        super(viewType);
    }

    @Override
    public final long stableId() {
        return -viewType - 10L;
    }
}
