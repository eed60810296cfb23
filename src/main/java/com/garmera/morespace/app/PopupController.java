package com.garmera.morespace.app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

// The action-mode side of an AppCompat-style activity delegate: the bar that shows the mode (in the
// layout, or in modePopup at the top of the window), its fade animation and the sub-decor it sits in
// (subDecorInstalled: the sub-decor is installed); and the panel menus waiting to be invalidated (one bit a
// feature in invalidatePanelMenuFeatures, invalidatePanelMenuPosted while that is posted).
public final class PopupController {
    public final Activity activity;
    public ContextModeView modeView;
    public PopupWindow modePopup;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ViewGroup subDecor;
    public boolean subDecorInstalled;
    public boolean invalidatePanelMenuPosted;
    public int invalidatePanelMenuFeatures;

    public PopupController(Activity activity) {
        this.activity = activity;
    }

    // Invalidates the menu of the panel feature (0 the options panel, 108 the action bar).
    public final void invalidatePanelMenu(int featureId) {
        activity.invalidateOptionsMenu();
    }
}
