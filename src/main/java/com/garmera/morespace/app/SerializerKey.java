/*
 * Value key for a serializer registry: two keys match when both classes are the same Class
 * objects, and the hash mixes the same two classes.
 */
package com.garmera.morespace.app;

import java.util.Objects;

// Index of a serializer in the registry: the class of what it writes and the serialization class.
public final class SerializerKey {
    public final Class keyClass;
    public final Class serializationClass;

    public SerializerKey(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SerializerKey)) {
            return false;
        }
        SerializerKey other = (SerializerKey) o;
        // Compares by identity, so the pair (A, B) matches only another (A, B), never (B, A).
        return keyClass == other.keyClass && serializationClass == other.serializationClass;
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        // Reads as "X with serialization type: Y".
        return keyClass.getSimpleName() + " with serialization type: " + serializationClass.getSimpleName();
    }
}
