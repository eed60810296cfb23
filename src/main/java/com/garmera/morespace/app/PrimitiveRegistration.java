package com.garmera.morespace.app;

// Tink PrimitiveConstructor: makes primitives of primitiveClass from keys of keyClass.
public final class PrimitiveRegistration {
    public final Class primitiveClass;
    public final Class keyClass;
    public final KeyPrimitiveFactory constructor;

    public PrimitiveRegistration(Class primitiveClass, Class keyClass, KeyPrimitiveFactory constructor) {
        this.primitiveClass = primitiveClass;
        this.keyClass = keyClass;
        this.constructor = constructor;
    }
}
