// Stand-in for the Google ads SDK's response info (the response id and the mediation adapter that served the ad), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class AdResponseInfo {
    public final String responseId;
    public final String adapterClassName;

    public AdResponseInfo(String responseId, String adapterClassName) {
        this.responseId = responseId;
        this.adapterClassName = adapterClassName;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getAdapterClassName() {
        return adapterClassName;
    }
}
