package com.garmera.morespace.app;

/**
 * Enumerates three signing modes, DEFAULT, SIGNED and FIXED, which carry no extra fields.
 */
public enum SigningScheme {
    DEFAULT,
    SIGNED,
    FIXED;

    SigningScheme() {}
}
