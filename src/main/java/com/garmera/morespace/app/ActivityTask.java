package com.garmera.morespace.app;

import com.garmera.morespace.app.gp.MainActivity;

/** Work for MainActivity once the pro state is known (kind 5). */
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
