package com.garmera.morespace.app;

// Tink AeadParameters: the parameters of an AEAD key.
public abstract class AeadParameters extends ParametersBase {
    // Whether keys of these parameters carry an ID (for their ciphertexts' output prefix).
    public abstract boolean hasIdRequirement();
}
