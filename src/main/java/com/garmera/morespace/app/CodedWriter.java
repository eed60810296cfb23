package com.garmera.morespace.app;

// protobuf Writer: where a schema writes a message's wire bytes.
public interface CodedWriter {
    void writeVarint(long value) throws OutputException;

    void writeFixed32(int value) throws OutputException;

    void writeFixed64(long value) throws OutputException;

    void writeBytes(byte[] bytes) throws OutputException;
}
