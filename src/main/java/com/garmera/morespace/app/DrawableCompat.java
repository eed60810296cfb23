package com.garmera.morespace.app;

import android.graphics.drawable.Drawable;

// A drawable whose level (0-10000: progress, state) a posted task sets.
public final class DrawableCompat {
    public final Drawable drawable;

    public DrawableCompat(Drawable drawable) {
        this.drawable = drawable;
    }

    public final void applyLevel(int level) {
        drawable.setLevel(level);
    }
}
