/*
 * Bridges an androidx Lifecycle to Glide's Lifecycle. It registers itself as an observer when
 * constructed, relays each start, stop and destroy to every Glide listener added, and stops
 * observing on destroy.
 */
package com.garmera.morespace.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;

// Glide's lifecycle for the requests of a screen, following the screen's androidx lifecycle.
public final class LifecycleWrapper implements com.bumptech.glide.manager.Lifecycle, DefaultLifecycleObserver {
    public final HashSet<LifecycleListener> listeners = new HashSet<>();
    public final Lifecycle lifecycle;

    public LifecycleWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        // Iterates over a copy, so a listener may add or remove listeners during the callback
        // without a ConcurrentModificationException.
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            listener.onDestroy();
        }
        // No further events arrive after this, but the listener set is not cleared.
        owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void addListener(@NonNull LifecycleListener listener) {
        listeners.add(listener);
        // A new listener is brought up to date at once: added while the screen is RESUMED it gets
        // onStart, added while only CREATED it gets onStop.
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }
}
