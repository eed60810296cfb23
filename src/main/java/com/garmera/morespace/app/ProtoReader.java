package com.garmera.morespace.app;

// kotlinx.serialization CompositeDecoder: reads the elements of a structure.
public interface ProtoReader {
    // The index of the next element, or DECODE_DONE when the structure has no more.
    int DECODE_DONE = -1;

    int decodeElementIndex(ValueDescriptor descriptor);

    ValueDecoder decodeInlineElement(ValueDescriptor descriptor, int index);

    Object decodeSerializableElement(ValueDescriptor descriptor, int index, TypeDescriptor serializer);

    void endStructure(ValueDescriptor descriptor);
}
