/*
 * Reads settings from one private SharedPreferences file opened through the app-wide context; each
 * accessor picks its own key and default, and every read calls getSharedPreferences again.
 */
package com.garmera.morespace.app;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsUtil {

    public static final String PREFS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final SharedPrefsUtil INSTANCE = new SharedPrefsUtil();

    public static SharedPreferences getPreferences() {
        return AppContext.instance.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Takes the default before the key, the reverse of getBoolean.
     */
    public static long getLong(long defaultValue, String key) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static final boolean isFirstLaunch() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE.getClass();
        return getBoolean(key, true);
    }

    public static final boolean isTutorialSeen() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE.getClass();
        return getBoolean(key, true);
    }

    public static final boolean isNotificationsEnabled() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE.getClass();
        return getBoolean(key, true);
    }

    /**
     * Unlike the other flags, this one reads false when the key is absent.
     */
    public static final boolean isDebugMode() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE.getClass();
        return getBoolean(key, false);
    }

    public static final long getDelayMillis() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE.getClass();
        // The stored value, 1500 by default, is clamped to 0 through 5000: 9000 reads as 5000 and
        // -20 reads as 0.
        return kotlin.ranges.RangesKt.coerceIn(getLong(1500L, key), 0L, 5000L);
    }

    public static final int getRetryCount() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE.getClass();
        // The long is narrowed to int before the floor of 1 applies, so 0 or any negative value
        // reads as 1, and 4294967297 narrows to 1.
        int count = (int) getLong(1L, key);
        if (count < 1) {
            return 1;
        }
        return count;
    }
}
