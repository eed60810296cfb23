package com.garmera.morespace.app;

// One ad unit of the ad configuration: its id and whether it is switched on.
public final class AdUnitConfig {
    public final String adUnitId;
    public final boolean enabled;

    public AdUnitConfig(String adUnitId, boolean enabled) {
        this.adUnitId = adUnitId;
        this.enabled = enabled;
    }
}
