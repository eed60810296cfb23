/*
 * Handles one button of the clone dialog. It moves the shared count array by one step through
 * AppItemBinder.adjustCount: down for kind 0, up for any other kind.
 */
package com.garmera.morespace.app;

import android.view.View;

// The minus (0) and plus (1) buttons of the clone dialog.
public final class CountClickListener implements View.OnClickListener {
    public final AppItemBinder binder;
    public final AppDao binding;
    public final int[] count;
    public final byte kind;

    public CountClickListener(AppItemBinder binder, AppDao binding, int[] count, byte kind) {
        this.binder = binder;
        this.binding = binding;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppItemBinder.adjustCount(binding, count, kind == 0 ? -1 : 1);
    }
}
