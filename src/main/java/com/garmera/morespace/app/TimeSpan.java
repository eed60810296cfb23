package com.garmera.morespace.app;

// A time span (Kotlin's Duration under the app's name); its raw value is in milliseconds, Long.MAX_VALUE is infinite.
public final class TimeSpan {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    public static boolean isInfinite(long rawValue) {
        return rawValue == Long.MAX_VALUE;
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}
