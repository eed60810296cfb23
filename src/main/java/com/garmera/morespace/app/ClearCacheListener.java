/*
 * Runs the confirmed action on a clone's package name, chosen by kind. Kind 1 also passes the
 * item's user index to clearCache. The context is fetched before the switch, so requireContext
 * throws for a detached fragment even when the kind is 0, which never uses the context.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import stubs.engine.CloneEngine;

// Confirms an action on a clone: 0 force stop (the engine runs one process for a package's clones), 1 clear cache.
public final class ClearCacheListener implements DialogInterface.OnClickListener {
    public final AppItemBinder binder;
    public final Fragment fragment;
    public final AppItem item;
    public final byte kind;

    public ClearCacheListener(AppItemBinder binder, Fragment fragment, AppItem item, byte kind) {
        this.binder = binder;
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = fragment.requireContext();
        // Any kind other than 0 or 1 does nothing.
        switch (kind) {
            case 0:
                CloneEngine.stop(item.packageName);
                return;
            case 1:
                CloneEngine.clearCache(context, item.packageName, item.userIndex);
                return;
        }
    }
}
