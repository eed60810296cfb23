package com.garmera.morespace.app;

// A loaded app open ad.
public final class LoadedAppOpenAd extends AdResponse {
    public LoadedAppOpenAd(ads_mobile_sdk.yu ad) {
        super(ad);
    }
}
