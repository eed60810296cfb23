package com.garmera.morespace.app;

public final class ConfigFlags {
    // OR-ed into each byte that AbstractEncoder.xorCombine makes; 0 leaves the XOR as it is
    public static final int MASK = 0;
}
