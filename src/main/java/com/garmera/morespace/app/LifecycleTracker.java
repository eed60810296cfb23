package com.garmera.morespace.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;

// A lifecycle as the app's observers see it: each observer added gets the start, stop and destroy events
// of the androidx Lifecycle tracked.
public final class LifecycleTracker implements LifecycleSource {
    public final Lifecycle lifecycle;
    public final HashMap<LifecycleEventListener, LifecycleEventObserver> observers = new HashMap<>();

    public LifecycleTracker(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void addObserver(LifecycleEventListener listener) {
        LifecycleEventObserver observer = (owner, event) -> {
            LifecycleEvent lifecycleEvent = LifecycleEvent.of(event);
            if (lifecycleEvent != null) {
                listener.onStateChanged(this, lifecycleEvent);
            }
        };
        observers.put(listener, observer);
        lifecycle.addObserver(observer);
    }

    public final void removeObserver(LifecycleEventListener listener) {
        LifecycleEventObserver observer = observers.remove(listener);
        if (observer != null) {
            lifecycle.removeObserver(observer);
        }
    }
}
