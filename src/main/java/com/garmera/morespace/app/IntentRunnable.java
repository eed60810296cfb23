package com.garmera.morespace.app;

import android.content.Intent;
import android.net.Uri;

import com.garmera.morespace.app.gp.MainActivity;

/** Work for an intent on the app task (kind 1: a package file opened with the app is installed into the space). */
public final class IntentRunnable implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final Intent intent;
    public final AppTask task;
    public final byte kind;

    public IntentRunnable(MainActivity activity, Uri uri, Intent intent, AppTask task, byte kind) {
        this.activity = activity;
        this.uri = uri;
        this.intent = intent;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityFinishSignal signal = ApkLoader.load(uri, 0);
        if (!signal.isSuccess()) {
            AppLogger.error("Could not install " + uri, signal.error);
            return;
        }
        task.reload();
    }
}
