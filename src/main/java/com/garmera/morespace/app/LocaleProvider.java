package com.garmera.morespace.app;

import java.util.Locale;

// The language the app runs in, as analytics events report it.
public final class LocaleProvider {

    public static String getLocale() {
        return Locale.getDefault().toLanguageTag();
    }
}
