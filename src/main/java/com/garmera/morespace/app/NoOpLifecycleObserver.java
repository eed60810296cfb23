/*
 * Implements Glide's LifecycleListener with empty onStart, onStop and onDestroy bodies, so
 * registering it has no effect on those events.
 */
package com.garmera.morespace.app;

import com.bumptech.glide.manager.LifecycleListener;

public final class NoOpLifecycleObserver implements LifecycleListener {
    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStart() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onStop() {
    }

    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }
}
