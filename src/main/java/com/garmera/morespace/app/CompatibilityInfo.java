package com.garmera.morespace.app;

// Whether a package's native code runs on this device; if not, the ABI it needs and its bitness (32 or 64).
public final class CompatibilityInfo {
    public final boolean compatible;
    public final Object requiredAbi;
    public final int bitness;

    public CompatibilityInfo(boolean compatible, Object requiredAbi, int bitness) {
        this.compatible = compatible;
        this.requiredAbi = requiredAbi;
        this.bitness = bitness;
    }
}
