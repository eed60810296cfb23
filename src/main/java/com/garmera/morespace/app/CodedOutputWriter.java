/*
 * Encodes protobuf wire values into a caller-supplied array and advances position; every write is
 * checked against limit and fails with OutputException instead of growing the array.
 */
package com.garmera.morespace.app;

// protobuf CodedOutputStream over an array: writes wire bytes from position on, up to the limit.
public final class CodedOutputWriter implements CodedWriter {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public CodedOutputWriter(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }

    /**
     * Counts 7-bit groups: 127 needs 1 byte, 300 needs 2, and any negative value needs 10 because
     * the shift is unsigned.
     */
    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private void writeByte(int value) throws OutputException {
        if (position >= limit) {
            throw new OutputException(position, limit);
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public void writeVarint(long value) throws OutputException {
        // Low seven bits go first, with the high bit set while more follow: 300 becomes 0xAC then
        // 0x02; bytes already written stay in place if a later byte hits the limit.
        while ((value & ~0x7FL) != 0) {
            writeByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte((int) value);
    }

    @Override
    public void writeFixed32(int value) throws OutputException {
        // Little-endian order: 0x01020304 is written as 04 03 02 01.
        for (int i = 0; i < 4; i++) {
            writeByte(value >>> (i * 8));
        }
    }

    @Override
    public void writeFixed64(long value) throws OutputException {
        for (int i = 0; i < 8; i++) {
            writeByte((int) (value >>> (i * 8)));
        }
    }

    @Override
    public void writeBytes(byte[] bytes) throws OutputException {
        if (bytes.length > limit - position) {
            throw new OutputException(position, limit);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }
}
