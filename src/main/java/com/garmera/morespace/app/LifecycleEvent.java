package com.garmera.morespace.app;

import androidx.lifecycle.Lifecycle;

// The lifecycle events that the app's lifecycle observers act on.
public enum LifecycleEvent {
    ON_START,
    ON_STOP,
    ON_DESTROY;

    // The event of an androidx lifecycle event, or null for the others.
    public static LifecycleEvent of(Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                return ON_START;
            case ON_STOP:
                return ON_STOP;
            case ON_DESTROY:
                return ON_DESTROY;
            default:
                return null;
        }
    }
}
