/*
 * Registry lookup key that pairs a serialization class with a format; equals and hashCode both use
 * the two fields, so keys match only when both agree.
 */
package com.garmera.morespace.app;

import java.util.Objects;

// Index of a parser in the registry: the serialization class and the format (type URL).
public final class ParserKey {
    public final Class serializationClass;
    public final ByteSequence format;

    public ParserKey(Class serializationClass, ByteSequence format) {
        this.serializationClass = serializationClass;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParserKey)) {
            return false;
        }
        ParserKey other = (ParserKey) o;
        // Classes are compared by identity and formats by their own equals, which agrees with the
        // Objects.hash of the same two fields.
        return serializationClass == other.serializationClass && format.equals(other.format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, format);
    }

    @Override
    public String toString() {
        return serializationClass.getSimpleName() + ", format: " + format;
    }
}
