/*
 * Observes an ad slot's show queue during a launch. The first non-null result detaches this
 * observer, records the outcome if the slot was reserved, drops the reward listener if there is
 * one, and then starts the clone through the session on the launcher's executor.
 */
package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

// The outcome of a launch ad's show: frees the ad slot, drops the reward listener and goes on with the launch.
public final class LaunchCallback implements Observer {
    public final AppLauncher launcher;
    public final ToastResultCallback reservedDecrement;
    public final BaseAdSlot ad;
    public final String gate;
    public final boolean reserved;
    public final LaunchSession session;

    public LaunchCallback(AppLauncher launcher, ToastResultCallback reservedDecrement, BaseAdSlot ad, String gate, boolean reserved, LaunchSession session) {
        this.launcher = launcher;
        this.reservedDecrement = reservedDecrement;
        this.ad = ad;
        this.gate = gate;
        this.reserved = reserved;
        this.session = session;
    }

    @Override
    public final void onChanged(Object value) {
        ActivityFinishSignal result = (ActivityFinishSignal) value;
        // Null values are ignored, and the observer stays attached until a real result arrives.
        if (result == null) {
            return;
        }
        // Detaching first keeps a later value from starting the launch a second time.
        ad.showQueue.removeObserver(this);
        if (reserved) {
            SlotQueue.record(ad, System.currentTimeMillis(), result.isSuccess());
        }
        if (reservedDecrement != null) {
            ad.removeListener(reservedDecrement);
        }
        session.dispatch(launcher.launchTask);
    }
}
