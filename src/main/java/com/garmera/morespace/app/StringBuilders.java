/*
 * Starts a StringBuilder holding three strings in order, so callers can append more.
 */
package com.garmera.morespace.app;

public final class StringBuilders {

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
