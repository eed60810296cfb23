package com.garmera.morespace.app;

/** Main-thread work by kind (5: reload the app list of the space). */
public final class SwitchRunnable implements Runnable {
    public final byte kind;

    public SwitchRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppTask task = AppTask.instance;
        task.executor.execute(new AppTaskLoadRunnable(task, null, 0));
    }
}
