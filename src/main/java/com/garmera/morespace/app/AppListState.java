package com.garmera.morespace.app;

import java.util.List;

// What the add-app list shows: the apps, the popular ones, whether the installed apps are loading, the load error,
// the search query, the order and how many apps still wait for their analysis.
public final class AppListState {
    public final List apps;
    public final List pinnedApps;
    public final boolean loading;
    public final Throwable error;
    public final String query;
    public final SortOrder sortMode;
    public final int count;

    public AppListState(List apps, List pinnedApps, boolean loading, Throwable error, String query, SortOrder sortMode, int count) {
        this.apps = apps;
        this.pinnedApps = pinnedApps;
        this.loading = loading;
        this.error = error;
        this.query = query;
        this.sortMode = sortMode;
        this.count = count;
    }
}
