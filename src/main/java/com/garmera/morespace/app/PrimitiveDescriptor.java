/*
 * Describes a primitive value to a serializer by its serial name and primitive kind; it has no
 * elements, so every element lookup throws and it always reports itself as not nullable.
 */
package com.garmera.morespace.app;

// kotlinx.serialization PrimitiveSerialDescriptor: a named primitive without elements.
public final class PrimitiveDescriptor implements ValueDescriptor {
    public final String serialName;
    public final PrimitiveTypeKind kind;

    public PrimitiveDescriptor(String serialName, PrimitiveTypeKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final DescriptorKind getKind() {
        // The primitive kind doubles as the descriptor's kind, because PrimitiveTypeKind extends
        // DescriptorKind.
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        // Any index throws here, since getElementsCount is zero; callers must check the count
        // before asking for an element.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final ValueDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
