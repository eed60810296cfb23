/*
 * An ArrayAdapter whose item id is simply the position and which reports stable ids. Because ids
 * follow positions, an item that moves to another index also gets a new id.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {

    @Override // android.widget.BaseAdapter, android.widget.ArrayAdapter
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.BaseAdapter, android.widget.ArrayAdapter
    public final boolean hasStableIds() {
        return true;
    }

    public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
