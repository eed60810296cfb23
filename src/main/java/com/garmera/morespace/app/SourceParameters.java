package com.garmera.morespace.app;

// Tink parameters of a RequestSpec key.
public abstract class SourceParameters extends ParametersBase {
}
