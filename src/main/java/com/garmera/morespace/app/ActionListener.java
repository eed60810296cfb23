/*
 * Handles a tap on one row of a clone's actions sheet by running one step for the item in the
 * fragment. Kinds 0, 1 and 3 call static AppItemBinder methods, and kind 2 hands a share task to
 * an executor, so only kinds 4 to 7 use the binder instance. The three-argument constructor builds
 * kind 2 with a null binder, and that branch never reads the binder.
 */
package com.garmera.morespace.app;

import android.view.View;

import androidx.fragment.app.Fragment;

// A row of a clone's actions sheet: closes the sheet, then 0 rename, 1 change icon, 2 share, 3 uninstall,
// 4 clear cache, 5 clear storage, 6 force stop, 7 clone.
public final class ActionListener implements View.OnClickListener {
    public final AppItemBinder binder;
    public final BaseDialog dialog;
    public final Fragment fragment;
    public final AppItem item;
    public final byte kind;

    public ActionListener(AppItemBinder binder, BaseDialog dialog, Fragment fragment, AppItem item, byte kind) {
        this.binder = binder;
        this.dialog = dialog;
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    public ActionListener(BaseDialog dialog, AppItem item, Fragment fragment) {
        this(null, dialog, fragment, item, (byte) 2);
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before the switch, so it closes whichever branch runs, even for a
        // kind outside 0 to 7 that then does nothing else.
        dialog.dismiss();
        switch (kind) {
            case 0:
                AppItemBinder.showRenameDialog(fragment, item);
                return;
            case 1:
                AppItemBinder.observeRequest(fragment, item);
                return;
            case 2:
                // Sharing runs on MainThreads.io, not on the thread that delivered the click, and
                // SharePapkTask gets kind 0.
                MainThreads.io.execute(new SharePapkTask(fragment, item, (byte) 0));
                return;
            case 3:
                AppItemBinder.showUninstallDialog(fragment, item);
                return;
            case 4:
                binder.checkClearCache(fragment, item);
                return;
            case 5:
                binder.showClearStorageDialog(fragment, item);
                return;
            case 6:
                binder.showForceStopDialog(fragment, item);
                return;
            case 7:
                binder.showCloneDialog(fragment, item);
                return;
        }
    }
}
