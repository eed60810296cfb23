package com.garmera.morespace.app;

// A contextual serializer made from the serializers of the type arguments.
public final class ArgumentSerializerRef extends SerializerRef {
    public final ResultFunction provider;

    public ArgumentSerializerRef(ResultFunction provider) {
        this.provider = provider;
    }
}
