package com.garmera.morespace.app;

// Tink Key: a key object, as a key parser makes it from its serialization (ParserRegistry) and a
// primitive is made from it (KeyPrimitiveFactory).
public abstract class SerializedKey {
}
