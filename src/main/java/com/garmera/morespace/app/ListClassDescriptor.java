/*
 * Describes a list type for the serializer: a single element slot whose one descriptor serves
 * every index, with the list kind, and a type that is never nullable.
 */
package com.garmera.morespace.app;

// kotlinx.serialization list descriptor: a collection whose elements all have one descriptor.
public class ListClassDescriptor implements ValueDescriptor {
    public final String serialName;
    public final ValueDescriptor elementDescriptor;

    public ListClassDescriptor(ValueDescriptor elementDescriptor) {
        // With no name given, the descriptor takes the serial name of
        // kotlin.collections.ArrayList.
        this("kotlin.collections.ArrayList", elementDescriptor);
    }

    public ListClassDescriptor(String serialName, ValueDescriptor elementDescriptor) {
        this.serialName = serialName;
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public DescriptorKind getKind() {
        return StructureKinds.LIST;
    }

    @Override
    public final int getElementsCount() {
        // A list reports one element slot however many items it holds, which is also why
        // getElementDescriptor ignores its index.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // Element names are the index as text, so index 2 is named "2".
        return String.valueOf(index);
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
        return elementDescriptor;
    }
}
