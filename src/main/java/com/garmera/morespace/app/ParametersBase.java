package com.garmera.morespace.app;

// Tink Parameters: what a key is, without its key material.
public abstract class ParametersBase {
}
