package com.garmera.morespace.app;

public final class ResourceCompat {
    // Writes the value little-endian into bytes 1 to 4, after the buffer's marker byte.
    public static void putInt(int value, byte[] buffer) {
        buffer[1] = (byte) value;
        buffer[2] = (byte) (value >>> 8);
        buffer[3] = (byte) (value >>> 16);
        buffer[4] = (byte) (value >>> 24);
    }
}
