package com.garmera.morespace.app;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// An immutable string of bytes, as HPACK header names and values are.
public final class ByteString {
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public final int size() {
        return data.length;
    }

    public final byte byteAt(int index) {
        return data[index];
    }

    // Appends the first byteCount bytes to out.
    public final void writeTo(OutputBuffer out, int byteCount) {
        out.write(data, 0, byteCount);
    }

    // ASCII A-Z become a-z; other bytes stay.
    public final ByteString toLowerCase() {
        byte[] lower = data.clone();
        for (int i = 0; i < lower.length; i++) {
            if (lower[i] >= 'A' && lower[i] <= 'Z') {
                lower[i] += 'a' - 'A';
            }
        }
        return new ByteString(lower);
    }

    // Whether the first prefixSize bytes are those of prefix.
    public final boolean startsWith(ByteString prefix, int prefixSize) {
        return prefixSize <= data.length && prefixSize <= prefix.data.length
                && Arrays.equals(data, 0, prefixSize, prefix.data, 0, prefixSize);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return new String(data, StandardCharsets.UTF_8);
    }
}
