package com.garmera.morespace.app;

// Guava's Optional under the app's name: a value that may be absent.
public abstract class OptionalValue {
    public abstract Object getValue();

    public abstract boolean isPresent();
}
