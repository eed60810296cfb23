package com.garmera.morespace.app;

import android.util.Log;

public final class DebugLog {

    public static void log(String message) {
        Log.e("DebugLog", message);
    }
}
