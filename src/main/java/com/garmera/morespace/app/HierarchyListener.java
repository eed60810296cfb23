package com.garmera.morespace.app;

import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

import com.garmera.morespace.app.gp.MainActivity;

/** Watches the decor view below API 33 for the system splash screen view, to fix its insets once it is added. */
public final class HierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenHandler handler;
    public final MainActivity activity;

    public HierarchyListener(SplashScreenHandler handler, MainActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            SplashScreenHandler.applyInsets((SplashScreenView) child);
            ((ViewGroup) parent).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
