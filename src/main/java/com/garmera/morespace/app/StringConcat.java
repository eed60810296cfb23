package com.garmera.morespace.app;

public final class StringConcat {

    // The three texts one after another.
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
