/*
 * Handles an integer result delivered through ValueListener. When the count is at least 1 and the
 * listener is not suppressed, it marks the main activity resumed and posts its focus animation.
 * The first time, it also queues a task through ProPreferences, guarded by the activity's
 * isConfigLoaded flag.
 */
package com.garmera.morespace.app;

import com.garmera.morespace.app.gp.MainActivity;

public final class LaunchCounterListener
implements ValueListener {
    public final boolean suppressed;
    public final MainActivity activity;

    public LaunchCounterListener(MainActivity mainActivity, boolean suppressed) {
        this.suppressed = suppressed;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(Object object) {
        Integer count = (Integer)object;
        int flag = MainActivity.FLAG_NONE;
        // A suppressed listener or a null result does nothing, and so does any count below 1, such
        // as 0.
        if (!this.suppressed && count != null) {
            int value = count;
            if (value >= 1) {
                MainActivity mainActivity = this.activity;
                mainActivity.isResumed = true;
                mainActivity.postFocusAnimation();
                // The flag is set before the task is queued. A later result with count 2 therefore
                // reruns the animation but does not queue the task again while the flag stays set.
                if (!mainActivity.isConfigLoaded) {
                    mainActivity.isConfigLoaded = true;
                    ProPreferences proPreferences = ProPreferences.INSTANCE;
                    ActivityTask task = new ActivityTask(mainActivity, (byte)5);
                    proPreferences.getClass();
                    ProPreferences.execute(new PurchaseCallback(task, (byte)13));
                }
            }
        }
    }
}
