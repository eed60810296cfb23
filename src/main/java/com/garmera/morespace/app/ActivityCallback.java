package com.garmera.morespace.app;

import com.garmera.morespace.app.gp.MainActivity;

/** Listener bound to MainActivity; kind 15 takes the remote config fetch result. */
public final class ActivityCallback implements TaskListener {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity.onConfigFetched(activity, task);
    }
}
