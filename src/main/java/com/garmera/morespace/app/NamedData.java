/*
 * Pairs a name with a byte array, both stored as passed in.
 */
package com.garmera.morespace.app;

public final class NamedData {
    public final String name;
    public final byte[] data;

    public NamedData(String n, byte[] b) {
        this.name = n;
        this.data = b;
    }
}
