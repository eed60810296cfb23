package com.garmera.morespace.app;

// A parameters serializer of the registry, for parameters of keyClass.
public final class KeyTypeSerializer {
    public final Class keyClass;

    public KeyTypeSerializer(Class keyClass) {
        this.keyClass = keyClass;
    }
}
