/*
 * Serializes a JsonList by writing each of its items with the JSON element serializer under one
 * shared descriptor. It deserializes by asking a JSON decoder for a whole element and casting it.
 */
package com.garmera.morespace.app;

// kotlinx JsonArraySerializer: writes a JSON array as a list of JSON elements.
public final class JsonListSerializer implements TypeDescriptor {
    public static final JsonListSerializer INSTANCE = new JsonListSerializer();
    public static final ValueDescriptor descriptor = (ValueDescriptor) new DescriptorFactory((byte) 6).invoke();

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ResourceCompat.checkJsonEncoder(encoder);
        ElementCollectionSerializer.writeAll(encoder, descriptor, JsonElementSerializer.INSTANCE, ((JsonList) value).items);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The cast throws ClassCastException if the decoded element is not a JsonList.
        return (JsonList) ResourceCompat.asJsonDecoder(decoder).decodeJsonElement();
    }
}
