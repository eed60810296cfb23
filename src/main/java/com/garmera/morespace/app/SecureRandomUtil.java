/*
 * Returns size bytes filled by the SecureRandom from a shared ValueHolder; size 0 gives an empty
 * array and a negative size throws NegativeArraySizeException.
 */
package com.garmera.morespace.app;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
  public static final ValueHolder secureRandomHolder =
      new ValueHolder((byte) 7);

  public static byte[] randomBytes(int size) {
    byte[] bytes = new byte[size];
    ((SecureRandom) secureRandomHolder.get()).nextBytes(bytes);
    return bytes;
  }
}
