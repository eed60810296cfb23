package com.garmera.morespace.app;

// A named marker object (kotlinx Symbol), compared by identity.
public final class NamedMarker {
    public final String name;
    public final byte kind;

    public NamedMarker(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "<" + name + ">";
    }
}
