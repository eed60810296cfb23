/*
 * On the prompt's button, registers a fresh ToastResultCallback on the ad and asks the launcher to
 * launch the session with that ad, owner and callback.
 */
package com.garmera.morespace.app;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwner;

// "Watch" in the rewarded prompt: shows the rewarded ad, whose reward the ToastResultCallback reports, then launches.
public final class RewardedWatchListener implements DialogInterface.OnClickListener {
    public final LifecycleOwner owner;
    public final BaseAdSlot ad;
    public final LaunchSession session;
    public final AppLauncher launcher;

    public RewardedWatchListener(LifecycleOwner owner, BaseAdSlot ad, LaunchSession session, AppLauncher launcher) {
        this.owner = owner;
        this.ad = ad;
        this.session = session;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ToastResultCallback reward = new ToastResultCallback(launcher, session);
        // Added before launchRequired runs, so the callback is already listening for anything the
        // ad reports during that call.
        ad.listeners.add(reward);
        launcher.launchRequired(session, ad, owner, reward, true, false);
    }
}
