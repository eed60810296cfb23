package com.garmera.morespace.app;

// A contextual serializer registered as one fixed serializer.
public final class FixedSerializerRef extends SerializerRef {
    public final TypeDescriptor serializer;

    public FixedSerializerRef(TypeDescriptor serializer) {
        this.serializer = serializer;
    }
}
