package com.garmera.morespace.app;

// kotlin.UShort: an unsigned 16-bit value kept in the bits of a short.
public final class UnsignedShort {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFFFF);
    }
}
