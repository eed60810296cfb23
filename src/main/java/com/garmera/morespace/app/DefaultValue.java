package com.garmera.morespace.app;

// A default value, by kind (0 a message's default instance, 8 the codec of a value that may be null).
public final class DefaultValue {
    public final byte kind;

    public DefaultValue(byte kind) {
        this.kind = kind;
    }
}
