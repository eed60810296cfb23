package com.garmera.morespace.app;

// kotlinx.serialization Decoder: reads one value.
public interface ValueDecoder {
    ProtoReader beginStructure(ValueDescriptor descriptor);

    // False when the next value is null.
    boolean hasNonNullValue();

    ValueDecoder decodeInline(ValueDescriptor descriptor);

    long decodeLong();

    short readShort();

    Object decodeValue(TypeDescriptor serializer);
}
