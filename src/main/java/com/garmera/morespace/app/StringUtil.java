package com.garmera.morespace.app;

// The start of a data class's toString.
public final class StringUtil {

    public static StringBuilder concat(String first, int firstValue, String second, int secondValue, String third) {
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }
}
