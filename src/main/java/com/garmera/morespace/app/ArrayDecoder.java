/*
 * Holds a window of a byte array for protobuf reading: position moves from start toward limit, and
 * currentLimit caps how far the current message may read, counted from start rather than as an
 * array index. pushLimit narrows that cap for an embedded field and hands back the cap it
 * replaced, for the caller to restore afterwards.
 */
package com.garmera.morespace.app;

// protobuf CodedInputStream.ArrayDecoder: reads a message from part of an array, within limits.
public final class ArrayDecoder {
    public final byte[] buffer;
    public final int start;
    public int limit;
    public int position;
    public int currentLimit = Integer.MAX_VALUE;
    public final boolean immutable;

    public ArrayDecoder(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.start = offset;
        this.position = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    // Reading stops byteLimit bytes from here; returns the limit that was in force.
    public int pushLimit(int byteLimit) throws InvalidProtocolException {
        if (byteLimit < 0) {
            ProtocolErrors.report("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        // The new cap is relative to start: with start 10, position 14 and byteLimit 6, it is 6 +
        // 14 - 10 = 10.
        int newLimit = byteLimit + position - start;
        // A negative sum here can only come from the int addition overflowing.
        if (newLimit < 0) {
            ProtocolErrors.report("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit.");
        }
        int oldLimit = currentLimit;
        // An embedded length may not reach past the cap of the message that encloses it.
        if (newLimit > oldLimit) {
            ProtocolErrors.report("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        currentLimit = newLimit;
        return oldLimit;
    }
}
