package com.garmera.morespace.app;

public final class TextBuilders {

    // Appends the number and the tail and returns the text.
    public static String finish(StringBuilder builder, int value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
