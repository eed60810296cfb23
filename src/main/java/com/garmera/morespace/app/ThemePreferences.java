package com.garmera.morespace.app;

import android.content.Context;

/** The theme's preferences file, key and saved night mode, and the process's first-launch flag. */
public final class ThemePreferences {
    /** True until the first activity of this process is created. */
    public static boolean isFirstLaunch = true;

    public static final ThemePreferences INSTANCE = new ThemePreferences();
    public static final String prefsName = "theme";
    public static final String themeKey = "theme_mode";
    /** Set when the user picks another theme. */
    public static boolean themeChanged;

    /** The saved night mode: -1 follows the system, 1 light, 2 dark. */
    public static int getThemeMode(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(themeKey, -1);
    }
}
