/*
 * Tint helpers for drawables. The two setters pass straight to AndroidX's DrawableCompat, while
 * apply calls the platform tint methods directly and then syncs the drawable's state.
 */
package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class DrawableTints {

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableCompat.setTintList(drawable, tint);
    }

    public static void setTint(Drawable drawable, int tint) {
        DrawableCompat.setTint(drawable, tint);
    }

    // Tints the drawable (the mode only where one is given) and gives it the view's state.
    public static void apply(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode, int[] state) {
        drawable.setTintList(tint);
        // A null mode leaves the drawable's current tint mode as it is.
        if (mode != null) {
            drawable.setTintMode(mode);
        }
        // Only a stateful drawable takes the state, which lets its tint list pick the colour for
        // that state.
        if (drawable.isStateful()) {
            drawable.setState(state);
        }
    }
}
