/*
 * Answers every descriptor query from two sources: its own final fields for name, kind and count,
 * and the builder's lists for element names and element descriptors. Lookups by index go straight
 * to those lists, so each list needs at least elementsCount entries, in the same order.
 */
package com.garmera.morespace.app;

import java.util.List;

// kotlinx.serialization SerialDescriptorImpl: a descriptor made by a DescriptorBuilder.
public final class BuiltDescriptor implements ValueDescriptor {
    public final String serialName;
    public final DescriptorKind kind;
    public final int elementsCount;
    public final List typeParameters;
    public final DescriptorBuilder builder;

    public BuiltDescriptor(String serialName, DescriptorKind kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.builder = builder;
    }

    @Override
    public final DescriptorKind getKind() {
        return kind;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final String getElementName(int index) {
        // The cast to String needs the builder's names list to hold strings. An index past the end
        // of the list throws IndexOutOfBoundsException.
        return (String) builder.elementNames.get(index);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        // A descriptor made this way never describes a nullable type.
        return false;
    }

    @Override
    public final ValueDescriptor getElementDescriptor(int index) {
        return (ValueDescriptor) builder.elementDescriptors.get(index);
    }

    @Override
    public final String toString() {
        // The serial name is followed by the list's own string form, for example "Point" and then
        // "[x, y]" for an ArrayList.
        return serialName + builder.elementNames;
    }
}
