package com.garmera.morespace.app;

// One step of a data class's hashCode: the hash so far plus the next value, times 31.
public final class HashUtil {

    public static int mix(int value, int hash) {
        return (hash + Integer.hashCode(value)) * 31;
    }
}
