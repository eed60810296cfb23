package com.garmera.morespace.app;

import android.view.View;

// Prepares a view for the animation that follows the splash screen.
public final class ViewAnimations {

    public static void apply(View view, ActivityHandler handler) {
        view.setVisibility(View.VISIBLE);
    }
}
