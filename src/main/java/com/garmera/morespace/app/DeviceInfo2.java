package com.garmera.morespace.app;

/** Process-wide state of the app's start. */
public final class DeviceInfo2 {
    /** True until the first activity of this process is created. */
    public static boolean isFirstLaunch = true;
}
