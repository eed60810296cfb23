package com.garmera.morespace.app;

// The errors of DataBinderMapperImpl when an inflated layout's root tag doesn't fit the layout.
public final class BindingErrors {

    public static void missingTag(String message) {
        throw new RuntimeException(message);
    }

    public static void invalidTag(Object tag, String message) {
        throw new IllegalArgumentException(message + tag);
    }
}
