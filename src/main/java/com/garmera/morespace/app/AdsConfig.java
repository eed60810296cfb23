package com.garmera.morespace.app;

// The ad units in use, once the ad configuration is loaded (null before).
public final class AdsConfig {
    public static AdsConfig current;
    public AdUnitConfig bannerUnit;
    // the native ad units: add-app list, install screen, and a medium one
    public AdUnitConfig nativeConfig;
    public AdUnitConfig bigNativeConfig;
    public AdUnitConfig mediumNativeConfig;
    // the full-screen units of a clone launch
    public AdUnitConfig interstitial;
    public AdUnitConfig rewarded;
    // the unit of a slot whose unit the configuration leaves out: none, switched off
    public static final AdUnitConfig defaultConfig = new AdUnitConfig("", false);
}
