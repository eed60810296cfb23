/*
 * Exposes one shared ModeValue, built from the byte 6, as DEFAULTS.
 */
package com.garmera.morespace.app;

public final class DefaultsHolder implements DefaultsProvider {
    public static final ModeValue DEFAULTS = new ModeValue((byte) 6);
}
