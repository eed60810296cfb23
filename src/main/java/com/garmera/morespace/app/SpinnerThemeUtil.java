/*
 * Sets an adapter's drop-down theme only when it differs from popupTheme; Objects.equals lets
 * either theme be null.
 */
package com.garmera.morespace.app;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeUtil{
    public static void applyDropDownTheme(ThemedSpinnerAdapter adapter,
            Resources.Theme popupTheme) {
        if (!Objects.equals(adapter.getDropDownViewTheme(), popupTheme)) {
            adapter.setDropDownViewTheme(popupTheme);
        }
    }

}
