/*
 * Serializes a collection by opening a collection structure sized to the element count, writing
 * each element through the element serializer at its index, then closing the structure; subclasses
 * supply the descriptor. Reading gathers elements into an ArrayList until the reader reports it is
 * done.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

// kotlinx.serialization CollectionSerializer: writes and reads a collection element by element.
public abstract class ElementCollectionSerializer implements TypeDescriptor {
    public final TypeDescriptor elementSerializer;

    public ElementCollectionSerializer(TypeDescriptor elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public abstract ValueDescriptor getDescriptor();

    public static void writeAll(ValueEncoder encoder, ValueDescriptor descriptor, TypeDescriptor elementSerializer, Collection elements) {
        ProtoWriter writer = encoder.beginCollection(descriptor, elements.size());
        // Indexes follow iteration order from 0, so three elements are written at indexes 0, 1 and
        // 2.
        int index = 0;
        for (Iterator it = elements.iterator(); it.hasNext(); ) {
            writer.encodeSerializableElement(descriptor, index++, elementSerializer, it.next());
        }
        writer.endStructure(descriptor);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        writeAll(encoder, getDescriptor(), elementSerializer, (Collection) value);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ValueDescriptor descriptor = getDescriptor();
        ProtoReader reader = decoder.beginStructure(descriptor);
        ArrayList elements = new ArrayList();
        // Indexes come from the reader rather than from a counter, and the loop stops at
        // DECODE_DONE, so an empty structure yields an empty list.
        for (int index = reader.decodeElementIndex(descriptor); index != ProtoReader.DECODE_DONE; index = reader.decodeElementIndex(descriptor)) {
            elements.add(reader.decodeSerializableElement(descriptor, index, elementSerializer));
        }
        reader.endStructure(descriptor);
        // Always a new ArrayList, whatever collection type was written.
        return elements;
    }
}
