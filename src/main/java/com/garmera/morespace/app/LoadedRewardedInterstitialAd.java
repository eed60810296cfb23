package com.garmera.morespace.app;

// A loaded rewarded interstitial ad.
public final class LoadedRewardedInterstitialAd extends AdResponse {
    public LoadedRewardedInterstitialAd(ads_mobile_sdk.yu ad) {
        super(ad);
    }
}
