package com.garmera.morespace.app;

import android.os.Build;

// Android version checks.
public final class SdkCheck {

    // Android 12 (API 31) on, where expedited work runs as a job of its own and needs no foreground service.
    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
