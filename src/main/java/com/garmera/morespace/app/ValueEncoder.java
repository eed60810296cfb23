/*
 * Contract for writing one value: primitive and string calls write directly, while structure,
 * collection and inline calls return a writer for nested content.
 */
package com.garmera.morespace.app;

// kotlinx.serialization Encoder: writes one value.
public interface ValueEncoder {
    ProtoWriter beginStructure(ValueDescriptor descriptor);

    /**
     * The element count is passed before any element is written.
     */
    ProtoWriter beginCollection(ValueDescriptor descriptor, int size);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeFloat(float value);

    ValueEncoder encodeInline(ValueDescriptor descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(TypeDescriptor serializer, Object value);

    void encodeShort(short value);

    void encodeString(String value);
}
