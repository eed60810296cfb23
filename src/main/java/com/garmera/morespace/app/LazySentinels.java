package com.garmera.morespace.app;

// The value a lazy holds before its initializer has run (Kotlin's UNINITIALIZED_VALUE).
public final class LazySentinels {
    public static final Object UNINITIALIZED = kotlin.UNINITIALIZED_VALUE.INSTANCE;
}
