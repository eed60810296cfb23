/*
 * Passes the flag to Window.setDecorFitsSystemWindows, an API available from Android 11.
 */
package com.garmera.morespace.app;

import android.view.Window;

public abstract class WindowInsetsHelper {
    public static void setFitsSystemWindows(Window win, boolean fit) {
        win.setDecorFitsSystemWindows(fit);
    }
}
