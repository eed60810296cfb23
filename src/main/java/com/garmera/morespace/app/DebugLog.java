package com.garmera.morespace.app;

import android.util.Log;

public final class DebugLog {

    public static void log(String message) {
        Log.e("DebugLog", message);
    }

    // Rejects an argument that the code does not accept.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
