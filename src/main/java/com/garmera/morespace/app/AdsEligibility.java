package com.garmera.morespace.app;

// Whether the app may show ads: not to pro users, nor while VIP time lasts.
public final class AdsEligibility {

    public static boolean canShowAds() {
        return !ByteEquals.isPro() && AdsModule.INSTANCE.enabled;
    }
}
