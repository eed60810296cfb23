package com.garmera.morespace.app;

import android.content.Context;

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
    // the full-screen unit shown when the user returns to the app
    public AdUnitConfig appOpen;
    // the unit of a slot whose unit the configuration leaves out: none, switched off
    public static final AdUnitConfig defaultConfig = new AdUnitConfig("", false);

    // The app's ad units, from its resources.
    public AdsConfig(Context context) {
        bannerUnit = new AdUnitConfig(context.getString(R.string.ad_unit_banner), true);
        nativeConfig = new AdUnitConfig(context.getString(R.string.ad_unit_native), true);
        bigNativeConfig = new AdUnitConfig(context.getString(R.string.ad_unit_native_big), true);
        mediumNativeConfig = new AdUnitConfig(context.getString(R.string.ad_unit_native_medium), true);
        interstitial = new AdUnitConfig(context.getString(R.string.ad_unit_interstitial), true);
        rewarded = new AdUnitConfig(context.getString(R.string.ad_unit_rewarded), true);
        appOpen = new AdUnitConfig(context.getString(R.string.ad_unit_app_open), true);
    }
}
