package com.garmera.morespace.app;

import com.google.android.material.internal.CheckableImageButton;

// The end icon of an exposed-dropdown text field: the dropdown's state (dirty after a dismiss, and when it
// closed) and the icon's checked state, which shows whether the dropdown is open.
public final class DropdownMenuHelper {
    public final CheckableImageButton endIconView;
    public boolean popupDirty;
    public long popupClosedAt = Long.MAX_VALUE;

    public DropdownMenuHelper(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }

    public final void setIconChecked(boolean checked) {
        endIconView.setChecked(checked);
    }
}
