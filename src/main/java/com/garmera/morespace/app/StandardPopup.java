package com.garmera.morespace.app;

import android.view.View;

// A menu popup in one list window, anchored to a view.
public final class StandardPopup {
    public final PopupListWindow popupWindow;
    public View anchorView;

    public StandardPopup(PopupListWindow popupWindow, View anchorView) {
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
    }

    public final boolean isShowing() {
        return popupWindow.isShowing();
    }

    public final void dismiss() {
        popupWindow.dismiss();
    }
}
