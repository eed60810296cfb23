package com.garmera.morespace.app;

/**
 * Operations on a message object: checking, merging, sizing and writing it.
 */
public interface ObjectCodec {
    void writeTo(Object message, CodedWriter output) throws IOFailure;
    void mergeFrom(Object message, byte[] data, int position, int length, DecoderState decoderState) throws InvalidEncodingException;
    void mergeInto(Object message, Object other);
    void clear(Object message);
    boolean isDefault(Object message);
    boolean equalsBits(MessageLayout first, MessageLayout second);
    int sizeOf(MessageLayout message);
    int sizeOfMessage(ProtoMessage message);
    MessageLayout newInstance();
}
