package com.garmera.morespace.app;

// kotlinx.serialization inline class descriptor: a named value class holding one primitive "value".
public final class InlineValueDescriptor extends ListClassDescriptor {
    public InlineValueDescriptor(String serialName, ValueDescriptor valueDescriptor) {
        super(serialName, valueDescriptor);
    }

    @Override
    public final DescriptorKind getKind() {
        return StructureKinds.CLASS;
    }

    @Override
    public final String getElementName(int index) {
        return "value";
    }
}
