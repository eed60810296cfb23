package com.garmera.morespace.app;

// A loaded interstitial ad.
public final class LoadedInterstitialAd extends AdResponse {
    public LoadedInterstitialAd(ads_mobile_sdk.yu ad) {
        super(ad);
    }
}
