/*
 * Java-side wrappers over Kotlin's StringsKt text functions, each passing its arguments straight
 * through, plus a null-or-empty check done in plain Java.
 */
package com.garmera.morespace.app;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        // A limit of 0 puts no cap on the number of parts, and Kotlin rejects a negative limit.
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** The first count characters of the text. */
    public static String truncate(int count, String text) {
        // Count comes before text here; a negative count throws, and a count past the length
        // returns the whole text.
        return StringsKt.take(text, count);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
