/*
 * Wraps another descriptor and passes its kind, element count, element names and element
 * descriptors straight through. Only the serial name and nullability differ from the wrapped one.
 */
package com.garmera.morespace.app;

// kotlinx.serialization SerialDescriptorForNullable: the descriptor of a type that also takes null.
public final class NullableValueDescriptor implements ValueDescriptor {
    public final ValueDescriptor original;

    public NullableValueDescriptor(ValueDescriptor original) {
        this.original = original;
    }

    @Override
    public final DescriptorKind getKind() {
        return original.getKind();
    }

    @Override
    public final int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public final String getSerialName() {
        // The appended ? keeps the name distinct from the wrapped one; for example, a serial name
        // Foo becomes Foo?.
        return original.getSerialName() + "?";
    }

    @Override
    public final boolean isNullable() {
        // Always true, whatever the wrapped descriptor reports.
        return true;
    }

    @Override
    public final ValueDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }
}
