package com.garmera.morespace.app;

// protobuf Utf8.Processor, by kind: 0 the safe processor (array access), 1 the one through Unsafe.
public final class Utf8Processor {
    public final byte kind;

    public Utf8Processor(byte kind) {
        this.kind = kind;
    }
}
