/*
 * Wraps a serializer so that null values pass through. Encoding writes a null marker for null and
 * delegates otherwise, and decoding delegates only when the decoder reports a non-null value. The
 * descriptor wraps the inner one as nullable, and equality and hashing follow the wrapped
 * serializer.
 */
package com.garmera.morespace.app;

import java.util.Objects;

public final class NullableSerializer implements TypeDescriptor {
    public final TypeDescriptor serializer;
    public final NullableValueDescriptor descriptor;

    public NullableSerializer(TypeDescriptor serializer) {
        Objects.requireNonNull(serializer);
        this.serializer = serializer;
        this.descriptor = new NullableValueDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Objects.requireNonNull(decoder);
        if (decoder.hasNonNullValue()) {
            return decoder.decodeValue(serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required. Two wrappers are equal when their inner serializers
        // are, which agrees with hashCode returning the inner hash.
        if (obj == null || NullableSerializer.class != obj.getClass()) return false;
        return ByteEquals.areEqual(serializer, ((NullableSerializer) obj).serializer);
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final int hashCode() {
        return serializer.hashCode();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        Objects.requireNonNull(encoder);
        if (value != null) {
            encoder.encodeSerializableValue(serializer, value);
        } else {
            encoder.encodeNull();
        }
    }
}
