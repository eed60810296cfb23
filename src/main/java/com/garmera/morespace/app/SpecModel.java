package com.garmera.morespace.app;

// Tink parameters of a private key and its public key.
public abstract class SpecModel extends ParametersBase {
}
