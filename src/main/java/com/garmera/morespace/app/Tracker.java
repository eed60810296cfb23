/*
 * Writes analytics events to the Android log at info level under the Analytics tag, taken either
 * from a TrackerEvent or from a name and a Bundle, and checks call conditions, throwing at once
 * when one fails.
 */
package com.garmera.morespace.app;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

/** Analytics events (written to the log, where the analytics backend would take them) and argument checks. */
public final class Tracker {

    public static void track(TrackerEvent event) {
        Log.i("Analytics", "event " + event.name + " " + event.params);
    }

    /**
     * Throws IllegalStateException only on the thread whose looper is the main looper; a thread
     * with no looper at all passes.
     */
    public static void assertNotMain(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Hands the value back unchanged, so the check can wrap an expression inline.
     */
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void logEvent(String name, Bundle params) {
        Log.i("Analytics", "event " + name + " " + params);
    }

    /**
     * Unlike the other checks, the message comes first and the condition second.
     */
    public static void checkArgument(String message, boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Rejects null and zero-length strings alike, but whitespace-only strings pass.
     */
    public static String checkNotEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
