package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

import com.garmera.morespace.app.gp.MainActivity;

/**
 * MainActivity's observers of the launch step: kind 0, once the step is known, hands the activity's start
 * intent on; kind 1 notes that the first-start policy step (1 or more) was already taken.
 */
public final class ConsentCallback implements Observer<Object> {
    public final MainActivity activity;
    public final byte kind;

    public ConsentCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        int step = (Integer) value;
        if (kind == 1) {
            activity.isPolicyShown = step >= 1;
            return;
        }
        if (!activity.isAppReady) {
            activity.isAppReady = true;
            activity.handleIntent(activity.getIntent());
        }
    }
}
