package com.garmera.morespace.app;

// Attribute arrays read with obtainAttributes (kept sorted by id).
public final class StyleableArrays {
    // A colour state list's <item>: android:color, android:alpha, android:lStar, alpha, lStar.
    public static final int[] COLOR_STATE_LIST_ITEM = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
}
