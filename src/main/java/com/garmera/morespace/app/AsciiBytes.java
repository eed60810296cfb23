package com.garmera.morespace.app;

import java.nio.charset.StandardCharsets;

// Tink Util.toBytesFromPrintableAscii.
public final class AsciiBytes {

    // The bytes of a text of printable ASCII characters (! to ~).
    public static ByteSequence fromPrintable(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
        }
        return new ByteSequence(text.getBytes(StandardCharsets.US_ASCII));
    }
}
