package com.garmera.morespace.app;

// Tink KeySerializer: writes keys of the class into their proto serialization (the function, by kind).
public final class KeyWriter {
    public final Class keyClass;
    public final WindowContext function;

    public KeyWriter(Class keyClass, WindowContext function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
