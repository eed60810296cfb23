package com.garmera.morespace.app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

public final class TintHelper {

    // Tints the drawable with the tint's colour for the state, or clears the tint when there is none.
    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        ColorStateList list = tint.mHasTintList ? tint.mTintList : null;
        PorterDuff.Mode mode = tint.mHasTintMode ? tint.mTintMode : PorterDuff.Mode.SRC_IN;
        if (list == null || mode == null) {
            drawable.clearColorFilter();
            return;
        }
        drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
    }
}
