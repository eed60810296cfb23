package com.garmera.morespace.app;

// The serializer of one 64-bit element: writes and reads its raw bits as the encoder's long.
public final class UnsignedLongSerializer implements TypeDescriptor {
    public static final UnsignedLongSerializer INSTANCE = new UnsignedLongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", new PrimitiveTypeKind("LONG"));

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeLong((Long) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeLong();
    }
}
