package com.garmera.morespace.app;

import android.view.View;

import com.garmera.morespace.app.gp.MainActivity;

/** Runs on the first animation frame after MainActivity got focus: the start is fully drawn. */
public final class FocusRunnable implements Runnable {
    public final View view;
    public final MainActivity activity;

    public FocusRunnable(View view, MainActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.reportFullyDrawn();
    }
}
