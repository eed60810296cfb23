/*
 * Holds one byte, kind, which is set in the constructor and never changed.
 */
package com.garmera.morespace.app;

public final class CaseSelector {
    public final byte kind;

    public CaseSelector(byte kind) {
        this.kind = kind;
    }
}
