package com.garmera.morespace.app;

import android.app.Application;

public final class PackageUtils {

    /** The name of this process. */
    public static String currentName() {
        return Application.getProcessName();
    }
}
