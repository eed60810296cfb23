package com.garmera.morespace.app;

import com.garmera.morespace.app.gp.App;

// Loads app icons through the app's package manager.
public final class AppIconModelLoader implements DataLoader {
    public final App app;
    public final IconSource source;

    public AppIconModelLoader(App app, IconSource source) {
        this.app = app;
        this.source = source;
    }
}
