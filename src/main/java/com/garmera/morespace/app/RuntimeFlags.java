package com.garmera.morespace.app;

import android.util.Log;

public final class RuntimeFlags {

    /** Cancelled futures get a cause of their own each time instead of the shared sentinels (as Guava's flag). */
    public static final boolean nullSentinels = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    /** Debug logging of this app is switched on (adb shell setprop log.tag.MoreSpace DEBUG). */
    public static boolean isEnabled() {
        return Log.isLoggable("MoreSpace", Log.DEBUG);
    }
}
