package com.garmera.morespace.app;

// The header above the installed apps with their count.
public final class CountHeaderItem extends ListItem {
    public final int count;

    public CountHeaderItem(int count) {
        super(2);
        this.count = count;
    }

    @Override
    public final long stableId() {
        return -2L;
    }
}
