package com.garmera.morespace.app;

// Tink public key: the public part of a private key (SpecNode).
public abstract class SpecSource extends SerializedKey {
}
