package com.garmera.morespace.app;

import java.util.ArrayDeque;

// Holds the back-press callbacks in the order they were added and tracks whether any is enabled.
public final class BackDispatcher {
    public final ArrayDeque<BackCallback> callbacks = new ArrayDeque<>();
    public boolean hasEnabledCallbacks;

    public final void updateEnabledCallbacks() {
        boolean enabled = false;
        for (BackCallback callback : callbacks) {
            enabled |= callback.enabled;
        }
        hasEnabledCallbacks = enabled;
    }
}
