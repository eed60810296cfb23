package com.garmera.morespace.app;

// Tink public key of SessionSpec, with its parameters (model).
public final class SessionParams extends SpecSource {
    public final SpecModel model;

    public SessionParams(SpecModel model) {
        this.model = model;
    }
}
