package com.garmera.morespace.app;

// A value as its source gave it, before conversion.
public final class SourceValue {
    public final Object value;

    public SourceValue(Object value) {
        this.value = value;
    }
}
