/*
 * When an auto-complete dropdown closes, marks the owning helper's popup as dirty, records the
 * close time in wall-clock milliseconds and unchecks the helper's icon.
 */
package com.garmera.morespace.app;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuHelper owner;

    public DropdownDismissListener(DropdownMenuHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onDismiss() {
        DropdownMenuHelper helper = this.owner;
        helper.popupDirty = true;
        helper.popupClosedAt = System.currentTimeMillis();
        helper.setIconChecked(false);
    }
}
