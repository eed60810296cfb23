package com.garmera.morespace.app;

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
