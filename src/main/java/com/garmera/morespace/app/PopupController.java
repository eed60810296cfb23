package com.garmera.morespace.app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

// The action-mode side of an AppCompat-style activity delegate: the bar that shows the mode (in the
// layout, or in modePopup at the top of the window), its fade animation and the sub-decor it sits in
// (y: the sub-decor is installed); and the panel menus waiting to be invalidated (one bit a feature in Y,
// X while that is posted).
public final class PopupController {
    public final Activity activity;
    public ContextModeView modeView;
    public PopupWindow modePopup;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public ViewGroup subDecor;
    public boolean y;
    public boolean X;
    public int Y;

    public PopupController(Activity activity) {
        this.activity = activity;
    }

    // Invalidates the menu of the panel feature (0 the options panel, 108 the action bar).
    public final void z(int featureId) {
        activity.invalidateOptionsMenu();
    }
}
