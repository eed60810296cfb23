package com.garmera.morespace.app;

// protobuf ArrayDecoders.Registers: what the last decode step read (an int, a long or an object:
// a String, ByteString or message) and how deep the parse has nested.
public final class ParseContext {
    public int intValue;
    public long longValue;
    public Object messageValue;
    public int depth;
}
