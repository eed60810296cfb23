package com.garmera.morespace.app;

import com.bumptech.glide.manager.LifecycleListener;

public final class NoOpLifecycleObserver implements LifecycleListener {
    @Override // com.garmera.morespace.app.LifecycleListener
    public final void onStart() {
    }

    @Override // com.garmera.morespace.app.LifecycleListener
    public final void onStop() {
    }

    @Override // com.garmera.morespace.app.LifecycleListener
    public final void onDestroy() {
    }
}
