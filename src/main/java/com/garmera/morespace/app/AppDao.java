package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AppDao {
    // the ads SDK initialization config (its ConfigPolicy), read by SdkUtils.initialize
    public Object config;
    // a label and value row (item_info_row)
    public Object root;
    public Object label;
    public Object value;

    // The caller adds the root to the parent.
    public static AppDao inflateRow(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_info_row, parent, false);
        AppDao row = new AppDao();
        row.root = view;
        row.label = view.findViewById(R.id.label);
        row.value = view.findViewById(R.id.value);
        return row;
    }

    // an action row of a clone's actions sheet (root, icon, label), and the clone dialog (root, count
    // label, decrease and increase buttons, message value)
    public Object icon;
    public Object decrease;
    public Object increase;

    public AppDao() {
    }

    // the web page screen: root, progress bar (view), toolbar and web view
    public Object view;
    public Object toolbar;
    public Object webView;

    public AppDao(Object root, Object view, Object toolbar, Object webView) {
        this.root = root;
        this.view = view;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public AppDao(Object root, Object label, Object decrease, Object increase, Object value) {
        this.root = root;
        this.label = label;
        this.decrease = decrease;
        this.increase = increase;
        this.value = value;
    }

    public static AppDao bindRow(View view) {
        AppDao row = new AppDao();
        row.root = view;
        row.icon = view.findViewById(R.id.actionIcon);
        row.label = view.findViewById(R.id.actionTitle);
        return row;
    }
}
