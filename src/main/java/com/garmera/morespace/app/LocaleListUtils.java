/*
 * Turns a comma-separated string of language tags into a LocaleList.
 */
package com.garmera.morespace.app;

import android.os.LocaleList;

public abstract class LocaleListUtils {
    public static LocaleList toLocaleList(String locales) {
        return LocaleList.forLanguageTags(locales);
    }
}
