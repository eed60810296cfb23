package com.garmera.morespace.app;

import android.util.Log;

public final class RuntimeFlags {

    /** Debug logging of this app is switched on (adb shell setprop log.tag.MoreSpace DEBUG). */
    public static boolean isEnabled() {
        return Log.isLoggable("MoreSpace", Log.DEBUG);
    }
}
