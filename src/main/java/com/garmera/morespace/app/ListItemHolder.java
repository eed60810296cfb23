package com.garmera.morespace.app;

import android.view.View;

// Holds the view of one list item (none yet when it is made without one).
public abstract class ListItemHolder {
    public final View itemView;

    public ListItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
