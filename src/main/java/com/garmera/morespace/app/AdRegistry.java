package com.garmera.morespace.app;

// The full-screen ad slots of a launch: the interstitial (primary) and the rewarded ad (secondary).
public final class AdRegistry {
    public static BaseAdSlot primaryAd;
    public static BaseAdSlot secondaryAd;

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

    // Before the ad configuration is loaded, or when it leaves the unit out, the slot gets the switched-off unit.
    public static AdUnitConfig unitOf(AdUnitConfig unit) {
        return unit == null ? AdsConfig.defaultConfig : unit;
    }
}
