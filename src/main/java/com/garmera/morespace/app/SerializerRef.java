package com.garmera.morespace.app;

// kotlinx.serialization ContextualProvider: how a contextual serializer is found.
public abstract class SerializerRef {
}
