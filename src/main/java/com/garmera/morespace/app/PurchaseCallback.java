package com.garmera.morespace.app;

/** Runs its task once the pro state is loaded (kind 13). */
public final class PurchaseCallback implements Runnable {
    public final Runnable task;
    public final byte kind;

    public PurchaseCallback(Runnable task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        task.run();
    }
}
