package com.garmera.morespace.app;

// Tink KeyData.KeyMaterialType: the kind of key material of a key type.
public enum KeyMaterialType {
    SYMMETRIC
}
