package com.garmera.morespace.app;

// A loaded ad with the response it came in: its id and the network that served it.
public class AdResponse {
    public final ads_mobile_sdk.yu ad;
    public final String responseId;
    public final String network;

    public AdResponse(ads_mobile_sdk.yu ad) {
        this.ad = ad;
        AdResponseInfo info = ad.getResponseInfo();
        this.responseId = info.getResponseId();
        this.network = info.getAdapterClassName();
    }
}
