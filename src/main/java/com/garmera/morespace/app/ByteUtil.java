/*
 * Holds shared charset and byte constants plus small helpers for null reporting and hashing longs.
 * The static initializer builds an ArrayDecoder over the empty array and calls pushLimit(0). An
 * InvalidProtocolException from that call is rethrown as IllegalArgumentException, so class
 * initialization fails.
 */
package com.garmera.morespace.app;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteUtil {
  public static final Charset UTF_8;


  public static final byte[] EMPTY_BYTES;

  static {
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTES);
    ArrayDecoder decoder = new ArrayDecoder(EMPTY_BYTES, 0, 0, false);
    try {
      decoder.pushLimit(0);
    } catch (InvalidProtocolException e) {
      throw new IllegalArgumentException(e);
    }
  }


  /**
   * Passes message to AppLogger.reportNull only when obj is null; otherwise it does nothing.
   */
  public static void checkNotNull(Object obj, String message) {
    if (obj == null) {
      AppLogger.reportNull(message);
    }
  }


  public static int hashLong(long l) {
    // XORs the high half into the low half, e.g. 0x100000001 gives 1 ^ 1 = 0.
    return (int) (l ^ (l >>> 32));
  }

}
