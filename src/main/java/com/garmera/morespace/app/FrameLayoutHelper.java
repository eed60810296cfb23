package com.garmera.morespace.app;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class FrameLayoutHelper {

    // Asks for the window insets to be dispatched to the view again.
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
