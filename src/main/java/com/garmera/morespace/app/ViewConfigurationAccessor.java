/*
 * Static pass-throughs to two ViewConfiguration queries: the scaled hover slop in pixels, and
 * whether menu shortcuts are shown when a keyboard is present.
 */
package com.garmera.morespace.app;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationAccessor {

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
