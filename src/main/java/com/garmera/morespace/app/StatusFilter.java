package com.garmera.morespace.app;

// Architecture filter of the add-app list: all, 64-bit, 32-bit, both, or no native code.
public enum StatusFilter {
    ALL,
    BIT_64,
    BIT_32,
    MIXED,
    NO_NATIVE
}
