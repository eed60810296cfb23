package com.garmera.morespace.app;

import android.content.SharedPreferences;

// Counts the launches since the last launch ad; AppLauncher wraps it at the configured limit.
public final class CounterStore {
    public static final CounterStore INSTANCE = new CounterStore();
    public static final String countKey = "launches_since_ad";

    public static SharedPreferences getPreferences() {
        return SharedPrefsUtil.getPreferences();
    }

    // Launch ads are counted at all.
    public static boolean isActive() {
        return AdConfigProvider.getConfig().limit > 0;
    }
}
