package com.garmera.morespace.app;

// kotlinx.serialization PolymorphicKind (SEALED, OPEN).
public final class PolyKind extends DescriptorKind {

    public PolyKind(String name) {
        super(name);
    }
}
