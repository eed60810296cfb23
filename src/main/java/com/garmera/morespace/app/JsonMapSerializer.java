/*
 * Serializes a JsonObject as a collection of name and value elements, and reads one back by asking
 * a JSON decoder for a whole element. The descriptor is built once and shared by getDescriptor and
 * both methods.
 */
package com.garmera.morespace.app;

import java.util.Iterator;
import java.util.Map;

// kotlinx JsonObjectSerializer: writes a JSON object as a map of names to JSON elements.
public final class JsonMapSerializer implements TypeDescriptor {
    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();
    public static final ValueDescriptor descriptor = (ValueDescriptor) new DescriptorFactory((byte) 5).invoke();

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ResourceCompat.checkJsonEncoder(encoder);
        Map members = ((JsonObject) value).members;
        ProtoWriter writer = encoder.beginCollection(descriptor, members.size());
        // Each member takes two element indexes, name then value, so members a and b use indexes
        // 0, 1 and 2, 3.
        int index = 0;
        for (Iterator it = members.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry member = (Map.Entry) it.next();
            writer.encodeStringElement(descriptor, index++, (String) member.getKey());
            writer.encodeSerializableElement(descriptor, index++, JsonElementSerializer.INSTANCE, member.getValue());
        }
        // Closes the collection that beginCollection opened, after every member is written.
        writer.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return (JsonObject) ResourceCompat.asJsonDecoder(decoder).decodeJsonElement();
    }
}
