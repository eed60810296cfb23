package com.garmera.morespace.app;

import java.util.LinkedHashMap;

// The clones of one package, by the space they run in.
public final class AppGroup {
    public final String packageName;
    public final LinkedHashMap instances = new LinkedHashMap();

    public AppGroup(String packageName) {
        this.packageName = packageName;
    }
}
