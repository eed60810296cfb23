/*
 * Holds one boolean in a final field that is set once, in the constructor.
 */
package com.garmera.morespace.app;

public final class BoolResult {
    public final boolean value;

    public BoolResult(boolean value) {
        this.value = value;
    }
}
