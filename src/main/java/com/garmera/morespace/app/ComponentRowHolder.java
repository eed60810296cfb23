package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// View binding of an APK component row (item_component_row): title, subtitle and summary.
public final class ComponentRowHolder {
    public final Object root;
    public final Object title;
    public final Object subtitle;
    public final Object summary;

    // the view binding of the contact and language screens: their root and four views, by screen
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ComponentRowHolder(Object root, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.root = root;
        this.title = null;
        this.subtitle = null;
        this.summary = null;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public ComponentRowHolder(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        this.summary = root.findViewById(R.id.summary);
    }

    // The caller adds the root to the parent.
    public static ComponentRowHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ComponentRowHolder(inflater.inflate(R.layout.item_component_row, parent, false));
    }
}
