package com.garmera.morespace.app;

// kotlinx.serialization inline class descriptor: a named value class holding one primitive "value".
public final class InlineValueDescriptor implements ValueDescriptor {
    public final String serialName;
    public final ValueDescriptor valueDescriptor;

    public InlineValueDescriptor(String serialName, ValueDescriptor valueDescriptor) {
        this.serialName = serialName;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public final DescriptorKind getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final String getElementName(int index) {
        return "value";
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
        return valueDescriptor;
    }
}
