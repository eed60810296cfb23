/*
 * Writes a structure's elements one call at a time, each call naming the structure's descriptor
 * and the element's index; endStructure closes the structure after its last element.
 */
package com.garmera.morespace.app;

// kotlinx.serialization CompositeEncoder: writes the elements of a structure.
public interface ProtoWriter {
    void endStructure(ValueDescriptor descriptor);

    void encodeBooleanElement(ValueDescriptor descriptor, int index, boolean value);

    void encodeByteElement(ValueDescriptor descriptor, int index, byte value);

    void encodeCharElement(ValueDescriptor descriptor, int index, char value);

    void encodeDoubleElement(ValueDescriptor descriptor, int index, double value);

    void encodeEnumElement(ValueDescriptor descriptor, int index);

    void encodeFloatElement(ValueDescriptor descriptor, int index, float value);

    ValueEncoder encodeInlineElement(ValueDescriptor descriptor, int index);

    /**
     * Unlike the other element writers, this one takes the index and value first and the
     * descriptor last.
     */
    void encodeIntElement(int index, int value, ValueDescriptor descriptor);

    void encodeLongElement(ValueDescriptor descriptor, int index, long value);

    void encodeNullableSerializableElement(ValueDescriptor descriptor, int index, TypeDescriptor serializer, Object value);

    void encodeSerializableElement(ValueDescriptor descriptor, int index, TypeDescriptor serializer, Object value);

    void encodeStringElement(ValueDescriptor descriptor, int index, String value);

    /**
     * Tells whether elements still at their default value should be written at all for this
     * descriptor.
     */
    boolean shouldEncodeElementDefault(ValueDescriptor descriptor);

    void encodeShortElement(ValueDescriptor descriptor, int index, short value);
}
