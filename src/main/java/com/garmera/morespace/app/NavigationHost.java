package com.garmera.morespace.app;

// Hands the navigation events of a browser tab (started, finished, failed...) to its listener.
public final class NavigationHost {
    public final Listener listener;

    public NavigationHost(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onNavigationEvent(int navigationEvent);
    }
}
