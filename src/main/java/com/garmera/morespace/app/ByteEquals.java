package com.garmera.morespace.app;

/** Checks that compiled Kotlin code makes. */
public final class ByteEquals {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Reports a lateinit property read before it was set. */
    public static void fail(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Whether the user has pro (the subscription). */
    public static boolean isPro() {
        return ProPreferences.isPro;
    }

    /** The integer that the theme gives the attribute (a motion duration), or the default. */
    public static int resolveInteger(android.content.Context context, int attrResId, int defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveInteger(context, attrResId, defaultValue);
    }
}
