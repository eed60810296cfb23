package com.garmera.morespace.app;

public final class ThemeTimer {
    // When the theme was last updated (0: not since the last change).
    public static long lastUpdate;
}
