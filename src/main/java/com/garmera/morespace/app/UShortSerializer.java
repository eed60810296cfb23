/*
 * Encodes an UnsignedShort as its raw short inside an inline descriptor named kotlin.UShort, and
 * decodes it by reading the short back and wrapping it. The bits pass through unchanged, and the
 * same descriptor serves both directions.
 */
package com.garmera.morespace.app;

/**
 * Serializer for [UShort]
 */
public final class UShortSerializer implements TypeDescriptor {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineValueDescriptor descriptor = ArchFormatter.inlineDescriptor(ShortValueSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        short s2 = ((UnsignedShort) value).value;
        encoder.encodeInline(descriptor).encodeShort(s2);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        short s = decoder.decodeInline(descriptor).readShort();
        return new UnsignedShort(s);
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }
}
