package com.garmera.morespace.app;

import java.util.Arrays;

// protobuf ByteString: an immutable run of bytes.
public abstract class ByteString {
    public static final ByteString EMPTY = new ByteArrayString(ByteUtil.EMPTY_BYTES);

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteArrayString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public abstract byte byteAt(int index);

    public abstract byte internalByteAt(int index);

    public abstract int size();

    public final byte[] toByteArray() {
        int size = size();
        byte[] copy = new byte[size];
        for (int i = 0; i < size; i++) {
            copy[i] = internalByteAt(i);
        }
        return copy;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ByteString && Arrays.equals(toByteArray(), ((ByteString) o).toByteArray());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toByteArray());
    }
}
