package com.garmera.morespace.app;

import com.garmera.morespace.app.gp.MainActivity;

/** Runs for MainActivity once the pro state is loaded (kind 5); loading it was the work, nothing is left to do. */
public final class ActivityTask implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public ActivityTask(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
