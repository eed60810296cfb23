package com.garmera.morespace.app;

import androidx.lifecycle.MutableLiveData;

// The app's ads: whether they are on, whether the ads SDK is ready (readyState), and the ad configuration as it
// loads (configState).
public final class AdsModule {
    public static final AdsModule INSTANCE = new AdsModule();
    public boolean enabled = true;
    public final MutableLiveData readyState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData configState = new MutableLiveData();

    public final boolean isReady() {
        return Boolean.TRUE.equals(readyState.getValue());
    }
}
