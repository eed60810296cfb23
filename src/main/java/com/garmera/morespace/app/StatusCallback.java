/*
 * Callback that turns a load result into a can-open Boolean for a listener.
 */
package com.garmera.morespace.app;

public final class StatusCallback extends DelayedCallback {
    public final BaseAdSlot manager;
    public final RewardedSettingsCallback listener;

    public StatusCallback(long delay, BaseAdSlot print, RewardedSettingsCallback doFinish) {
        super(delay);
        manager = print;
        listener = doFinish;
    }

    @Override
    public final void onResult(Object o, boolean shouldRetry) {
        ActivityFinishSignal settings = (ActivityFinishSignal) o;
        // Removing itself first stops later loadQueue changes from reaching this callback again.
        manager.loadQueue.removeObserver(this);
        // True only when no retry is requested, the result is non-null and successful, and the
        // manager is ready; isReady is not called when an earlier test fails.
        Boolean canOpen = Boolean.valueOf(!shouldRetry
                && settings != null
                && settings.isSuccess()
                && manager.isReady());
        listener.onChanged(canOpen);
    }
}
