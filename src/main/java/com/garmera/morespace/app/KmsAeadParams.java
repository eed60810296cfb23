package com.garmera.morespace.app;

// Tink LegacyKmsAeadParameters: the parameters of a key kept in a key management service.
public final class KmsAeadParams extends ParametersBase {
}
