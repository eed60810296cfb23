package com.garmera.morespace.app;

import android.graphics.drawable.Drawable;

public final class DrawableFixes {

    // The drawable state bugs that AppCompat works around here predate API 24, the app's minimum: nothing to fix.
    public static void fixDrawable(Drawable drawable) {
    }
}
