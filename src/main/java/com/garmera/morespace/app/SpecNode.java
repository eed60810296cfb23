package com.garmera.morespace.app;

// Tink private key, by kind: its parameters and its public key.
public abstract class SpecNode extends SerializedKey {
    public final byte kind;

    public SpecNode(byte kind) {
        this.kind = kind;
    }

    public abstract SpecModel getModel();

    public abstract SpecSource getSource();
}
