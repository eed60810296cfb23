/*
 * Serializes a JsonScalar by choosing an encoder method from the runtime type of its value, and
 * reads one back by asking a JSON decoder for a whole element.
 */
package com.garmera.morespace.app;

// kotlinx JsonPrimitiveSerializer: writes a JSON primitive as the encoder's value of its kind.
public final class JsonScalarSerializer implements TypeDescriptor {
    public static final JsonScalarSerializer INSTANCE = new JsonScalarSerializer();
    public static final ValueDescriptor descriptor = (ValueDescriptor) new DescriptorFactory((byte) 2).invoke();

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ResourceCompat.checkJsonEncoder(encoder);
        Object primitive = ((JsonScalar) value).value;
        if (primitive == null) {
            encoder.encodeNull();
        } else if (primitive instanceof Boolean) {
            encoder.encodeBoolean((Boolean) primitive);
        } else if (primitive instanceof Integer || primitive instanceof Long) {
            encoder.encodeLong(((Number) primitive).longValue());
        } else if (primitive instanceof Number) {
            encoder.encodeDouble(((Number) primitive).doubleValue());
        } else {
            encoder.encodeString(primitive.toString());
        }
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return (JsonScalar) ResourceCompat.asJsonDecoder(decoder).decodeJsonElement();
    }
}
