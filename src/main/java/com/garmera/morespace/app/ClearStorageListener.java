/*
 * Shares one listener class among dialogs, with its three Object fields meaning different things
 * for each kind. onClick casts them back, so the constructor arguments must match the casts for
 * that kind. Kind 0 reads second and third, kind 1 reads first and second, and any other kind does
 * nothing.
 */
package com.garmera.morespace.app;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import stubs.engine.CloneEngine;

// Dialog buttons by kind: 0 confirms clearing a clone's storage; 1 "skip" in the rewarded launch prompt (the launch
// goes on without the ad).
public final class ClearStorageListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClearStorageListener(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // If second is not a Fragment, or third is not an AppItem, the casts throw
                // ClassCastException.
                Fragment fragment = (Fragment) second;
                AppItem item = (AppItem) third;
                CloneEngine.clearData(fragment.requireContext(), item.packageName, item.userIndex);
                // The storage is cleared first, and then AppTask refreshes the same user index and
                // package.
                AppTask.instance.refresh(item.userIndex, item.packageName);
                return;
            }
            case 1: {
                AppLauncher launcher = (AppLauncher) first;
                LaunchSession session = (LaunchSession) second;
                // Records a false outcome for the secondary ad at the current time, and only then
                // dispatches the launcher's task through the session.
                SlotQueue.record(AdRegistry.getSecondaryAd(), System.currentTimeMillis(), false);
                session.dispatch(launcher.launchTask);
                return;
            }
        }
    }
}
