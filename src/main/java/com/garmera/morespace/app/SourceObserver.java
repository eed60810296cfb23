package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

import java.util.List;

// Feeds one of InstalledAppsLoader's live values into the add-app list: 0 the installed apps, 1 the popular ones,
// 2 whether they are loading, 3 the load error; each change publishes the list again.
public final class SourceObserver implements Observer<Object> {
    public final AppListLoader loader;
    public final byte source;

    public SourceObserver(AppListLoader loader, byte source) {
        this.loader = loader;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        switch (source) {
            case 0:
                loader.allPackages = (List) value;
                break;
            case 1:
                loader.secondaryPackages = (List) value;
                break;
            case 2:
                loader.includeHidden = (Boolean) value;
                break;
            default:
                loader.lastError = (Throwable) value;
                break;
        }
        loader.publishAppList();
    }
}
