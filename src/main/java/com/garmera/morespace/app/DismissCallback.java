/*
 * Runs when the process-limit dialog closes. It first stops observing the owner's lifecycle. Then,
 * only if the launcher still holds this dialog, it clears that reference and ends the session with
 * a finish signal of -2004 carrying the session's id.
 */
package com.garmera.morespace.app;

import android.content.DialogInterface;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// The process-limit dialog closed: unless a choice took the launch over, the launch ends unstarted.
public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final AppLauncher launcher;
    public final LifecycleOwner owner;
    public final DefaultLifecycleObserver observer;
    public final BaseDialog dialog;
    public final LaunchSession session;

    public DismissCallback(AppLauncher launcher, LifecycleOwner owner, DefaultLifecycleObserver observer, BaseDialog dialog, LaunchSession session) {
        this.launcher = launcher;
        this.owner = owner;
        this.observer = observer;
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        // Removed before the ownership check, so the observer is dropped even when the launcher no
        // longer holds this dialog.
        owner.getLifecycle().removeObserver(observer);
        // A different dialog, or none, on the launcher means this dialog no longer owns the
        // launch, so neither the reference nor the session is touched.
        if (launcher.dialog != dialog) {
            return;
        }
        launcher.dialog = null;
        if (session != null) {
            session.setValue(ActivityFinishSignal.create(-2004, session.id, null));
        }
    }
}
