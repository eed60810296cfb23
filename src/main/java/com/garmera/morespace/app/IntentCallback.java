package com.garmera.morespace.app;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.garmera.morespace.app.gp.MainActivity;
import com.garmera.morespace.apptransfer.ui.InstallPackageActivity;

/**
 * Waits for the app task to finish loading the space for an intent that needs no work of its own; a VIEW intent's
 * package file is then passed on to the install screen.
 */
public final class IntentCallback implements Observer<Object> {
    public final MainActivity activity;
    public final AppTask task;
    public final Intent intent;
    public final byte kind;

    public IntentCallback(MainActivity activity, AppTask task, Intent intent, byte kind) {
        this.activity = activity;
        this.task = task;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object loaded) {
        if (loaded == Boolean.TRUE) {
            task.listener.removeObserver(this);
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
                activity.startActivity(new Intent(activity, InstallPackageActivity.class).setData(intent.getData())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
        }
    }
}
