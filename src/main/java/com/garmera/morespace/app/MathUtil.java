package com.garmera.morespace.app;

public final class MathUtil {

    // The value, kept within [min, max].
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
