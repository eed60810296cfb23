/*
 * Contract for sinks that take bytes from an array range or a ByteBuffer; either write may throw
 * IOException.
 */
package com.garmera.morespace.app;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteBufferWriter {

    void writeBytes(byte[] bytes, int offset, int length) throws IOException;

    void writeBuffer(ByteBuffer buffer) throws IOException;
}
