package com.garmera.morespace.app;

import android.graphics.drawable.AnimatedImageDrawable;

// Calls on AnimatedImageDrawable (API 28) kept apart from the classes that run on older versions too.
public final class AnimatedDrawableCompat {

    public static void stop(AnimatedImageDrawable drawable) {
        drawable.stop();
    }

    public static void clearAnimationCallbacks(AnimatedImageDrawable drawable) {
        drawable.clearAnimationCallbacks();
    }

    public static int getIntrinsicWidth(AnimatedImageDrawable drawable) {
        return drawable.getIntrinsicWidth();
    }

    public static int getIntrinsicHeight(AnimatedImageDrawable drawable) {
        return drawable.getIntrinsicHeight();
    }
}
