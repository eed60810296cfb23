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

    // As a provider (a dependency graph's): the instance it hands out.
    public Object instance;

    public final Object get() {
        return instance;
    }
}
