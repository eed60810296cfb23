/*
 * Couples a type's descriptor with the steps that encode and decode it.
 */
package com.garmera.morespace.app;

// kotlinx.serialization KSerializer.
public interface TypeDescriptor {
    ValueDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    Object deserialize(ValueDecoder decoder);
}
