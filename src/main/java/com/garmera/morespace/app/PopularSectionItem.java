package com.garmera.morespace.app;

import java.util.List;

// The popular-apps section at the top of the add-app list.
public final class PopularSectionItem extends ListItem {
    public final List apps;

    public PopularSectionItem(List apps) {
        super(1);
        this.apps = apps;
    }

    @Override
    public final long stableId() {
        return -1L;
    }
}
