package com.garmera.morespace.app;

// Tink AeadKey, by kind: its parameters, the output prefix of its ciphertexts and its ID (null for none).
public abstract class SpecBase extends SerializedKey {
    public final byte kind;

    public SpecBase(byte kind) {
        this.kind = kind;
    }

    public abstract ParametersBase getSource();

    public abstract ByteSequence getFactory();

    public abstract Integer getCode();
}
