package com.garmera.morespace.app;

// A row of the add-app list; viewType: 1 popular section, 2 installed-count header, 3 letter, 4 app, 5 native ad.
public abstract class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }

    public abstract long stableId();
}
