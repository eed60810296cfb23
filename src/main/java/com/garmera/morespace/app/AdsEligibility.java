package com.garmera.morespace.app;

// Whether the app may show ads: not to pro users.
public final class AdsEligibility {

    public static boolean canShowAds() {
        return !ByteEquals.isPro();
    }
}
