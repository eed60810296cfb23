package com.garmera.morespace.app;

// A key whose serializer the registry holds from its start.
public final class CryptoKey extends SerializedKey {
}
