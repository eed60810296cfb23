package com.garmera.morespace.app;

// kotlinx.serialization ShortSerializer: a kotlin.Short as the encoder's short.
public final class ShortValueSerializer implements TypeDescriptor {
    public static final ShortValueSerializer INSTANCE = new ShortValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Short", new PrimitiveTypeKind("SHORT"));

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeShort((Short) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readShort();
    }
}
