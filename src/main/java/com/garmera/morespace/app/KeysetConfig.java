/*
 * Holds static AES-GCM configuration: a primitive registration pairing AesGcmPrimitive with
 * AesGcmKey, symmetric key-type info, two wrappers and a format version.
 */
package com.garmera.morespace.app;

public abstract class KeysetConfig {

  public static final PrimitiveRegistration aeadRegistration =
      new PrimitiveRegistration(
          AesGcmPrimitive.class,
          AesGcmKey.class,
          new DebugLog((byte) 18));

  public static final KeyTypeInfo keyTypeInfo;

  static {
    // Static initializers run in textual order, so RegistryInit.init() runs after aeadRegistration
    // is built and before keyTypeInfo and both wrappers are created.
    RegistryInit.init();
    keyTypeInfo = new KeyTypeInfo(
        "type.googleapis.com/google.crypto.tink.AesGcmKey", AesGcmKey.class, KeyMaterialType.SYMMETRIC);
  }

  public static final ProtoPrimitiveWrapper primitiveWrapper =
      new ProtoPrimitiveWrapper();

  public static final KeyManagerWrapper keyManagerWrapper =
      new KeyManagerWrapper();

  public static final int formatVersion = 2;
}
