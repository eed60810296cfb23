package com.garmera.morespace.app;

// kotlinx.serialization SerialDescriptor: the shape of a serializable type.
public interface ValueDescriptor {
    DescriptorKind getKind();

    int getElementsCount();

    String getElementName(int index);

    String getSerialName();

    boolean isNullable();

    ValueDescriptor getElementDescriptor(int index);
}
