/*
 * Declares per-type operations that take messages as an untyped Object or a base type. mergeFrom
 * parses the byte range from position up to limit with a ParseContext and may throw
 * InvalidProtocolException, while writeTo may throw IOFailure.
 */
package com.garmera.morespace.app;

/**
 * Operations on a message object: checking, merging, sizing and writing it.
 */
public interface ObjectCodec {
    void writeTo(Object message, CodedWriter output) throws IOFailure;
    void mergeFrom(Object message, byte[] data, int position, int limit, ParseContext parseContext) throws InvalidProtocolException;
    void mergeInto(Object message, Object other);
    void clear(Object message);
    boolean isDefault(Object message);
    boolean equalsBits(GeneratedMessageLiteBase first, GeneratedMessageLiteBase second);
    int sizeOf(GeneratedMessageLiteBase message);
    int sizeOfMessage(ProtoMessage message);
    GeneratedMessageLiteBase newInstance();
}
