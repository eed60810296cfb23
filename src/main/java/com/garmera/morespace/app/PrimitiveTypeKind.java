package com.garmera.morespace.app;

// kotlinx.serialization PrimitiveKind (BOOLEAN, INT, STRING...).
public final class PrimitiveTypeKind extends DescriptorKind {

    public PrimitiveTypeKind(String name) {
        super(name);
    }
}
