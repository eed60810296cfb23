/*
 * Serializes a primitive array as a collection whose descriptor is named after the element type
 * with "Array" appended, so an element named "Int" gives "IntArray". Subclasses supply the size,
 * the writing and reading of elements, and an empty starting value. serialize writes the size and
 * then the elements, and deserialize fills a builder from each decoded index until the reader
 * reports DECODE_DONE.
 */
package com.garmera.morespace.app;

// kotlinx.serialization PrimitiveArraySerializer: writes a primitive array element by element and reads
// it back through a growing builder (a Counter whose value is the finished array).
public abstract class ArrayTypeAdapterBase implements TypeDescriptor {
    public final ValueDescriptor descriptor;

    public ArrayTypeAdapterBase(TypeDescriptor elementType) {
        ValueDescriptor element = elementType.getDescriptor();
        this.descriptor = new ListClassDescriptor(element.getSerialName() + "Array", element);
    }

    public abstract int size(Object array);

    public abstract void readElement(ProtoReader reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object emptyValue();

    public abstract void writeElements(ProtoWriter writer, Object array, int size);

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The size is computed once and given to both beginCollection and writeElements, so the
        // two always agree.
        int size = size(value);
        ProtoWriter writer = encoder.beginCollection(descriptor, size);
        writeElements(writer, value, size);
        writer.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // toBuilder must return a Counter; the builder's getValue is the array handed back at the
        // end.
        Counter builder = (Counter) toBuilder(emptyValue());
        ProtoReader reader = decoder.beginStructure(descriptor);
        // The decoder chooses the indices, so readElement receives each index along with the
        // builder and cannot assume they arrive in order.
        for (int index = reader.decodeElementIndex(descriptor); index != ProtoReader.DECODE_DONE; index = reader.decodeElementIndex(descriptor)) {
            readElement(reader, index, builder);
        }
        reader.endStructure(descriptor);
        return builder.getValue();
    }
}
