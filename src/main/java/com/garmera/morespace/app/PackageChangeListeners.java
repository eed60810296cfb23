/*
 * Collects Runnables and, on the first register call, registers itself with the app context as a
 * non-exported receiver for package added, replaced and removed broadcasts. Every broadcast then
 * runs all callbacks in the order they were added.
 */
package com.garmera.morespace.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.concurrent.CopyOnWriteArrayList;

// Callbacks run on the main thread when an app is installed, updated or removed on the device.
public final class PackageChangeListeners extends BroadcastReceiver {
    public final CopyOnWriteArrayList<Runnable> callbacks = new CopyOnWriteArrayList<>();
    public boolean registered;

    public final synchronized void register(Runnable callback) {
        callbacks.add(callback);
        // The flag makes the receiver register only once, however many callbacks are added.
        // Synchronization stops two concurrent first calls from both registering.
        if (!registered) {
            registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // These broadcasts carry a package: URI, so without this data scheme the filter would
            // match none of them.
            filter.addDataScheme("package");
            ContextCompat.registerReceiver(AppContext.instance.context, this, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // CopyOnWriteArrayList lets a callback be added while this loop runs without a
        // ConcurrentModificationException. The loop sees the list as it was when the loop began.
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
