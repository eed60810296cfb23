package com.garmera.morespace.app;

// Two values kept together (Kotlin's Pair under the app's name).
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
