package com.garmera.morespace.app;

// A field type of the wire format, by kind, with its two numbers as ProtoWireUtils lists them.
public final class FieldType {
    public final int first;
    public final int second;
    public final byte kind;

    public FieldType(int first, int second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
