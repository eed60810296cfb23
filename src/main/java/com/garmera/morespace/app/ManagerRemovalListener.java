package com.garmera.morespace.app;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

// Drops a screen's Glide request manager from the cache when the screen is destroyed.
public final class ManagerRemovalListener implements LifecycleListener {
    public final RequestManagerCache cache;
    public final Lifecycle key;

    public ManagerRemovalListener(RequestManagerCache cache, Lifecycle key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        cache.requests.remove(key);
    }
}
