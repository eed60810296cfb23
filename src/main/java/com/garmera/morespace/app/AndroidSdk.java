package com.garmera.morespace.app;

import android.os.Build;

// The Android SDK level the app runs on.
public final class AndroidSdk {
    public static final Integer version = Build.VERSION.SDK_INT;
}
