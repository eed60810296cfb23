package com.garmera.morespace.app;

import java.util.Map;

// kotlinx.serialization SerializersModule: the serializers registered for contextual and polymorphic use.
public final class ContentModule {
    // TypeKey to SerializerRef
    public final Map contextualProviders;
    // base TypeKey to a map of subclass TypeKey to TypeDescriptor
    public final Map polymorphicSerializers;
    // base TypeKey to a ResultFunction that picks a serializer for a value
    public final Map defaultSerializerProviders;
    // base TypeKey to a ResultFunction that picks a deserializer for a class name
    public final Map defaultDeserializerProviders;

    public ContentModule(Map contextualProviders, Map polymorphicSerializers, Map defaultSerializerProviders, Map defaultDeserializerProviders) {
        this.contextualProviders = contextualProviders;
        this.polymorphicSerializers = polymorphicSerializers;
        this.defaultSerializerProviders = defaultSerializerProviders;
        this.defaultDeserializerProviders = defaultDeserializerProviders;
    }
}
