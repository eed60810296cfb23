package com.garmera.morespace.app;

import android.view.HapticFeedbackConstants;
import android.view.View;

// Work on a view: 1 (from a background thread) confirms on the main thread, 2 that confirmation (a haptic tick).
public final class ViewTask implements Runnable {
    public final View view;
    public final byte kind;

    public ViewTask(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                view.post(new ViewTask(view, (byte) 2));
                return;
            default:
                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
                return;
        }
    }
}
