package com.garmera.morespace.app;

import java.util.WeakHashMap;

// The app's ad services: the factory of its banner ads and the ads now in use.
public final class AppContexts {
    public static final AppContexts instance = new AppContexts();
    public final AdFactory adFactory = new AdFactory();
    public final WeakHashMap activeAds = new WeakHashMap();

    public static AppContexts get() {
        return instance;
    }
}
