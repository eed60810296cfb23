package com.garmera.morespace.app;

/** Checks that compiled Kotlin code makes. */
public final class ByteEquals {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    // areEqual under the name HpackEncoder calls.
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Reports a lateinit property read before it was set. */
    public static void fail(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Whether the user has pro (the subscription). */
    public static boolean isPro() {
        return ProPreferences.isPro;
    }

    /** Writes bytes start..end-1 of value (byte 0 the highest) as lowercase hex into dst from offset. */
    public static void writeHex(long value, byte[] dst, int offset, int start, int end) {
        for (int i = start; i < end; i++) {
            int b = (int) (value >>> ((7 - i) * 8)) & 0xFF;
            dst[offset++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[offset++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }

    /** The integer that the theme gives the attribute (a motion duration), or the default. */
    public static int resolveInteger(android.content.Context context, int attrResId, int defaultValue) {
        return com.google.android.material.resources.MaterialAttributes.resolveInteger(context, attrResId, defaultValue);
    }
}
