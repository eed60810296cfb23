package com.garmera.morespace.app;

// Tink public key of EncryptedSpec, with its parameters (model).
public final class EncryptedParams extends SpecSource {
    public final SpecModel model;

    public EncryptedParams(SpecModel model) {
        this.model = model;
    }
}
