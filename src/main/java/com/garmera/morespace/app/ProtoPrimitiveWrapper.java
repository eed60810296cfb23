package com.garmera.morespace.app;

// Tink PrimitiveWrapper of the AES-GCM key type (KeysetConfig): wraps a keyset's primitives into one.
public final class ProtoPrimitiveWrapper {
}
