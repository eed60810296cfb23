/*
 * Thin wrappers over Locale.toLanguageTag and PowerManager.isPowerSaveMode; for example, Locale.US
 * gives "en-US".
 */
package com.garmera.morespace.app;

import android.os.PowerManager;

import java.util.Locale;

public abstract class SystemUtil {
    public static String toLanguageTag(Locale locale) {

            return locale.toLanguageTag();
    }
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }


}
