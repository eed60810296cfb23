package com.garmera.morespace.app;

// Publishes the add-app list again: 0 after package details came in, 1 after the search or the filters changed.
public final class RefreshTask implements Runnable {
    public final AppListLoader loader;
    public final byte kind;

    public RefreshTask(AppListLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void run() {
        loader.publishAppList();
    }
}
