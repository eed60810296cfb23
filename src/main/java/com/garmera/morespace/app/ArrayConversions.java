package com.garmera.morespace.app;

// The Kotlin object whose array conversions WorkManager's Data copy inlined (boxing primitive arrays).
public final class ArrayConversions {
    public static final ArrayConversions INSTANCE = new ArrayConversions();
}
