package com.garmera.morespace.app;

import java.nio.charset.StandardCharsets;

/** Turns the bytes of a hidden string into a String. No key is applied. */
public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
