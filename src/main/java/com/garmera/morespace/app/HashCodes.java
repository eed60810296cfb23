package com.garmera.morespace.app;

// One step of a data class hash: the hash so far plus the next value, times the multiplier.
public final class HashCodes {

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
