package com.garmera.morespace.app;

import android.app.Application;

public final class PackageUtils {

    /** The name of this process. */
    public static String currentName() {
        return Application.getProcessName();
    }

    // AppContext.showToast under the name the settings rows call.
    public static void showMessage(String text) {
        AppContext.showToast(text);
    }
}
