package com.garmera.morespace.app;

import android.graphics.drawable.Drawable;
import android.os.Build;

public final class DrawableFixes {

    // On API 29 and 30 a ColorStateListDrawable shows its colour for the view's state only after a state change:
    // force one (AppCompat's DrawableUtils.fixDrawable, which is not public).
    public static void fixDrawable(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && "android.graphics.drawable.ColorStateListDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state.length == 0 ? new int[]{android.R.attr.state_checked} : new int[0]);
            drawable.setState(state);
        }
    }
}
