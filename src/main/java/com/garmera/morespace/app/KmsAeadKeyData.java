package com.garmera.morespace.app;

// Tink LegacyKmsAeadKey: a key kept in a key management service.
public final class KmsAeadKeyData extends SerializedKey {
}
