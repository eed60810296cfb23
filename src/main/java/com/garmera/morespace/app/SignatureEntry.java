package com.garmera.morespace.app;

// A pair of values (an algorithm id and its digest).
public final class SignatureEntry {
    public final Object first;
    public final Object second;

    public SignatureEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
