package com.garmera.morespace.app;

import android.os.LocaleList;

// Hands app locales to the system's LocaleManager (API 33+).
public final class LocaleManagerHelper {

    public static void setApplicationLocales(Object localeManager, LocaleList locales) {
        ((android.app.LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
