/*
 * Compares, hashes and prints a ByteString by content, always through toByteArray. toByteArray
 * reads each byte through internalByteAt, so a subclass that overrides it is seen the same way.
 * The constructor keeps the caller's array as it is, so later writes to that array show through.
 * Building a string copies its bytes only in copyFrom, and lowercasing only in toLowerCase.
 */
package com.garmera.morespace.app;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// An immutable run of bytes: protobuf's byte strings, and HPACK's header names and values.
public class ByteString {
    public static final ByteString EMPTY = new ByteArrayString(ByteUtil.EMPTY_BYTES);
    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /**
     * Copies offset through offset+size-1 into a fresh array. For example, offset 2 and size 3
     * take bytes 2, 3 and 4.
     */
    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteArrayString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString encodeUtf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public int size() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    public byte internalByteAt(int index) {
        return data[index];
    }

    public final byte[] toByteArray() {
        int size = size();
        byte[] copy = new byte[size];
        for (int i = 0; i < size; i++) {
            copy[i] = internalByteAt(i);
        }
        return copy;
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
                // Adds 32, so 'C' (67) becomes 'c' (99).
                lower[i] += 'a' - 'A';
            }
        }
        return new ByteString(lower);
    }

    // Whether the first prefixSize bytes are those of prefix.
    public final boolean startsWith(ByteString prefix, int prefixSize) {
        // Returns false rather than throwing when prefixSize is larger than either array. A
        // prefixSize of 0 always matches.
        return prefixSize <= data.length && prefixSize <= prefix.data.length
                && Arrays.equals(data, 0, prefixSize, prefix.data, 0, prefixSize);
    }

    @Override
    public final boolean equals(Object o) {
        // Since both sides go through toByteArray, a ByteArrayString equals a plain ByteString
        // that holds the same bytes.
        return o instanceof ByteString && Arrays.equals(toByteArray(), ((ByteString) o).toByteArray());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toByteArray());
    }

    @Override
    public final String toString() {
        return new String(toByteArray(), StandardCharsets.UTF_8);
    }
}
