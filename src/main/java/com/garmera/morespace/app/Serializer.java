package com.garmera.morespace.app;

// A key serializer of the registry: keys of keyClass are written by the function (by kind).
public final class Serializer {
    public final Class keyClass;
    public final WindowContext function;

    public Serializer(Class keyClass, WindowContext function) {
        this.keyClass = keyClass;
        this.function = function;
    }
}
