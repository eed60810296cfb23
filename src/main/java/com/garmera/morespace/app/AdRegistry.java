package com.garmera.morespace.app;

// The full-screen ad slots of a launch: the interstitial (primary) and the rewarded ad (secondary); and the app-open
// ad of a return to the app.
public final class AdRegistry {
    public static BaseAdSlot primaryAd;
    public static BaseAdSlot secondaryAd;
    public static BaseAdSlot appOpenAd;

    public static synchronized BaseAdSlot getPrimaryAd() {
        if (primaryAd == null) {
            primaryAd = new AdLoadingTask(unitOf(AdsConfig.current == null ? null : AdsConfig.current.interstitial), (byte) 0);
        }
        return primaryAd;
    }

    public static synchronized BaseAdSlot getSecondaryAd() {
        if (secondaryAd == null) {
            secondaryAd = new AdLoadingTask(unitOf(AdsConfig.current == null ? null : AdsConfig.current.rewarded), (byte) 3);
        }
        return secondaryAd;
    }

    public static synchronized BaseAdSlot getAppOpenAd() {
        if (appOpenAd == null) {
            appOpenAd = new AdLoadingTask(unitOf(AdsConfig.current == null ? null : AdsConfig.current.appOpen), (byte) 1);
        }
        return appOpenAd;
    }

    // Before the ad configuration is loaded, or when it leaves the unit out, the slot gets the switched-off unit.
    public static AdUnitConfig unitOf(AdUnitConfig unit) {
        return unit == null ? AdsConfig.defaultConfig : unit;
    }
}
