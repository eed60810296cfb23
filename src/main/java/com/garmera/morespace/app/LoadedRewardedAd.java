package com.garmera.morespace.app;

// A loaded rewarded ad.
public final class LoadedRewardedAd extends AdResponse {
    public LoadedRewardedAd(ads_mobile_sdk.yu ad) {
        super(ad);
    }
}
