/*
 * Adapts a ByteBuffer to byte-level reading, bounded writing and Glide cache-key hashing. Reads
 * consume from the buffer's current position and stop at its limit, while writes append at the
 * position and turn overflow into IOException. As a cache-key updater it reuses its own buffer as
 * scratch space for one int, which the no-argument constructor sizes at exactly four bytes.
 */
package com.garmera.morespace.app;

import com.bumptech.glide.load.Option;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferStream implements ByteBufferWriter, ByteReader, Option.CacheKeyUpdater {
  public final ByteBuffer buffer;

  public ByteBufferStream() {
    buffer = ByteBuffer.allocate(4);
  }

  public ByteBufferStream(ByteBuffer buffer, byte variant) {
    switch (variant) {
      case 1:
        this.buffer = buffer;
        // Variant 1 reads multi-byte values in big-endian order.
        buffer.order(ByteOrder.BIG_ENDIAN);
        return;
      default:
        this.buffer = buffer;
        return;
    }
  }

  @Override
  public final short readUnsignedByte() throws EndOfBufferException {
    if (this.buffer.remaining() < 1) {
      throw new EndOfBufferException();
    }
    return (short)(this.buffer.get() & 255);
  }

  @Override
  public final int readUnsignedShort() throws EndOfBufferException {
    // The first byte always becomes the high half, whatever the buffer's byte order, so bytes 0x12
    // then 0x34 give 0x1234.
    int high = this.readUnsignedByte() << 8;
    return this.readUnsignedByte() | high;
  }

  @Override
  public final int readBytes(int len, byte[] b) {
    len = Math.min(len, this.buffer.remaining());
    // Returns -1 both when the buffer is exhausted and when zero bytes were requested.
    if (len == 0) {
      return -1;
    } else {
      this.buffer.get(b, 0, len);
      return len;
    }
  }

  @Override
  public final long skip(long len) {
    // Clamps to what remains, so skipping 10 with 3 bytes left advances 3 and returns 3.
    int n = (int)Math.min((long)this.buffer.remaining(), len);
    ((Buffer) this.buffer).position(this.buffer.position() + n);
    return (long)n;
  }

  @Override
  public final void writeBytes(byte[] b, int offset, int len) throws IOException {
    try {
      this.buffer.put(b, offset, len);
    } catch (BufferOverflowException e) {
      throw new IOException("Insufficient space in output buffer for " + len + " bytes", e);
    }
  }

  @Override
  public final void writeBuffer(ByteBuffer buffer) throws IOException {
    int n = buffer.remaining();

    try {
      this.buffer.put(buffer);
    } catch (BufferOverflowException e) {
      throw new IOException("Insufficient space in output buffer for " + n + " bytes", e);
    }
  }

  @Override
  public final void update(byte[] dataHash, Object key, MessageDigest digest) {
    Integer metricsId = (Integer) key;
    if (metricsId == null) {
      return;
    }
    digest.update(dataHash);

    // Locked because the shared scratch buffer is rewound and overwritten on every call; the whole
    // four-byte backing array is then hashed.
    synchronized (this.buffer) {
      ((Buffer) this.buffer).position(0);
      digest.update(this.buffer.putInt(metricsId).array());
    }
  }
}
