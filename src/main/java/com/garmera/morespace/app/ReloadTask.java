package com.garmera.morespace.app;

/** Work posted for another thread (kind 15: a settings record tells its listeners on the main thread). */
public final class ReloadTask implements Runnable {
    public final Object target;
    public final byte kind;

    public ReloadTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((PreferenceStore2) target).dispatchListeners();
    }
}
