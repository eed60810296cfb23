/*
 * Compares its requestNumber with the controller's requestCount to tell whether this request is
 * still the current one. Only a current request clears adLoading and logs its result through
 * NativeAdController.logEvent. On success it also stores the ad and refreshes the view.
 */
package com.garmera.morespace.app;

// Hears the load of one native ad request; a request that a newer one or a release replaced drops its ad.
public final class NativeAdLoadCallback implements AdLoadListener {
    public final NativeAdController controller;
    public final AdUnitConfig config;
    public final String requestId;
    public final long startTime;
    public final long requestNumber;

    public NativeAdLoadCallback(NativeAdController controller, AdUnitConfig config, String requestId, long startTime, long requestNumber) {
        this.controller = controller;
        this.config = config;
        this.requestId = requestId;
        this.startTime = startTime;
        this.requestNumber = requestNumber;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        ads_mobile_sdk.bu1 nativeAd = (ads_mobile_sdk.bu1) ad;
        // A stale ad is destroyed at once, since no field of the controller takes it.
        if (controller.requestCount != requestNumber) {
            nativeAd.destroy();
            return;
        }
        // When refreshView runs, adLoading is already false and nativeAd holds the new ad.
        controller.adLoading = false;
        controller.nativeAd = nativeAd;
        NativeAdController.logEvent(controller, "native_ad_loaded", config.adUnitId, requestId, startTime, null, nativeAd, 0x10);
        controller.refreshView();
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // A stale failure changes nothing, so a newer request's adLoading flag stays as it is.
        if (controller.requestCount != requestNumber) {
            return;
        }
        controller.adLoading = false;
        NativeAdController.logEvent(controller, "native_ad_failed", config.adUnitId, requestId, startTime, error.message, null, 0x20);
    }
}
