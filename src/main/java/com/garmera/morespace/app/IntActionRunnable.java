/*
 * Wraps one deferred action as a Runnable: a target object, an int code and a type byte are fixed
 * at construction, and run switches on the type to decide how target is cast and what code means.
 * Depending on the type, code serves as a drawable level, a navigation event, a snackbar string
 * resource, a scroll position or a notification id. Any type other than 0 to 4 reports code as
 * progress. Each branch casts target to one class, so a target that does not match its type fails
 * with ClassCastException only when run.
 */
package com.garmera.morespace.app;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.snackbar.Snackbar;

public final class IntActionRunnable implements Runnable {
    public final int code;
    public final Object target;
    public final byte type;

    /**
     * The caller picks type to select the branch in run; nothing here checks that target matches
     * that branch.
     */
    public IntActionRunnable(Object target, int code, byte type) {
        this.type = type;
        this.target = target;
        this.code = code;
    }

    /**
     * Fixes type 1, so run sends code to the host's listener as a navigation event.
     */
    public IntActionRunnable(NavigationHost target, int code, Bundle bundle) {
        type = 1;
        this.target = target;
        this.code = code;

    }

    @Override
    public final void run() {
        byte type = this.type;
        int code = this.code;
        Object target = this.target;
        switch (type) {
            case 0:
                // A holder whose value is still null makes this branch a no-op.
                DrawableCompat drawable = (DrawableCompat) ((WindowInsetsHolder) target).value;
                if (drawable != null) drawable.applyLevel(code);
                return;
            case 1:
                NavigationHost dn = (NavigationHost) target;
                dn.listener.onNavigationEvent(code);
                return;
            case 2:
                // Pass on any saved state, then show the message as a snackbar.
                ToastHolder holder = (ToastHolder) target;
                Bundle savedState = holder.savedState;
                if (savedState != null) {
                    StateStore stateStore = holder.stateStore;
                    // getClass raises a NullPointerException here if the holder has saved state
                    // but no store.
                    stateStore.getClass();
                    stateStore.putState(MainThreads.savedStateKey, savedState);
                }
                // The int overload of Snackbar.make reads code as a string resource id.
                Snackbar.make((CoordinatorLayout) holder.snackbarHost.view, code, Snackbar.LENGTH_SHORT).show();
                return;
            case 3:
                RecyclerView rv = ((RecyclerHolder) target).recycler;
                // Nothing happens while layout is suppressed or no layout manager is attached.
                if (!rv.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
                    if (layoutManager != null) {
                        rv.smoothScrollToPosition(code);
                    }
                }
                return;
            case 4:
                SystemForegroundService service = (SystemForegroundService) target;
                ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(code);
                return;
            default:
                ((ProgressReporter) target).report(code);
        }
    }
}
