package com.garmera.morespace.app;

// Why an ad could not show: the SDK's error domain and code, when it gave them, and a message.
public final class AdError {
    public final String domain;
    public final String sdkCode;
    public final String message;

    public AdError(String domain, String sdkCode, String message) {
        this.domain = domain;
        this.sdkCode = sdkCode;
        this.message = message;
    }
}
