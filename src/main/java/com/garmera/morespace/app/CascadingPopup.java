package com.garmera.morespace.app;

import android.view.View;

import java.util.ArrayList;

// A menu popup that shows submenus beside their parent menu: the menus showing, first the root one, and
// the view they are anchored to.
public final class CascadingPopup {
    public final ArrayList<CascadingEntry> showingMenus = new ArrayList<>();
    public View anchorView;

    public CascadingPopup(View anchorView) {
        this.anchorView = anchorView;
    }

    public final boolean isShowing() {
        return showingMenus.size() > 0 && showingMenus.get(0).window.isShowing();
    }

    public final void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            showingMenus.get(i).window.dismiss();
        }
        showingMenus.clear();
    }
}
