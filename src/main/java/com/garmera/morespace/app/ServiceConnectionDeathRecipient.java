/*
 * Handles the death of a bound service's binder for a ServiceConnectionManager: it empties the
 * manager's pendingCalls list and then enqueues a ConnectionTask of kind 1 on the manager.
 */
package com.garmera.morespace.app;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public final class ServiceConnectionDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager manager;

    public ServiceConnectionDeathRecipient(ServiceConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void binderDied() {
        ServiceConnectionManager manager = this.manager;
        if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
            String message = "Binder has died: ".concat(manager.serviceName);
        }
        ArrayList pending = manager.pendingCalls;
        // The lock is the list itself, so it only excludes other code that also synchronizes on
        // pendingCalls. The list is emptied before the new task is enqueued.
        synchronized (pending) {
            pending.clear();
        }
        manager.enqueue(new ConnectionTask(manager, (byte) 1));
    }
}
