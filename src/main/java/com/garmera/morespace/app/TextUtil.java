package com.garmera.morespace.app;

// Kotlin's string concatenation helpers under the app's name.
public final class TextUtil {

    public static String join(String first, String second) {
        return first + second;
    }
}
