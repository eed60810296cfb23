/*
 * Finds the details page's views by id once, when the binding is built, and keeps them as plain
 * Object fields that the caller casts to their view types. inflate builds the layout without
 * attaching it and wraps its root view.
 */
package com.garmera.morespace.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// View binding of an installed app's details page (fragment_app_details).
public final class AppDetailsBinding {
    public final Object root;
    public final Object loadingLayout;
    public final Object errorLayout;
    public final Object contentScroll;
    public final Object icon;
    public final Object nameView;
    public final Object packageView;
    public final Object summaryContainer;
    public final Object componentsContainer;

    /**
     * findViewById returns null for an id the layout lacks, and nothing here checks for that, so a
     * missing view only fails where the caller uses it.
     */
    public AppDetailsBinding(View root) {
        this.root = root;
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        this.contentScroll = root.findViewById(R.id.contentScroll);
        this.icon = root.findViewById(R.id.icon);
        this.nameView = root.findViewById(R.id.nameView);
        this.packageView = root.findViewById(R.id.packageView);
        this.summaryContainer = root.findViewById(R.id.summaryContainer);
        this.componentsContainer = root.findViewById(R.id.componentsContainer);
    }

    /**
     * With attachToRoot false, parent only supplies layout parameters, so the caller must add root
     * to a container itself.
     */
    public static AppDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new AppDetailsBinding(inflater.inflate(R.layout.fragment_app_details, parent, false));
    }
}
