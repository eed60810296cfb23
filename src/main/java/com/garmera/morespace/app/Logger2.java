package com.garmera.morespace.app;

import android.util.Log;

public final class Logger2 {

    public static void error(String message, Throwable error) {
        Log.e("MoreSpace", message, error);
    }
}
