package com.garmera.morespace.app;

public final class TypeBinding {
    public final Class keyClass;
    public final Class valueClass;
    public final TypeConverter converter;

    public TypeBinding(Class keyClass, Class valueClass, TypeConverter converter) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.converter = converter;
    }
}
