package com.garmera.morespace.app;

public final class TextConcat {

    // The text followed by the number.
    public static String withInt(int value, String text) {
        return text + value;
    }
}
