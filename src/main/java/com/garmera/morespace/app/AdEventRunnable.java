package com.garmera.morespace.app;

public final class AdEventRunnable implements Runnable {
    public final byte kind;
    public final AdListenerBridge source;

    public AdEventRunnable(AdListenerBridge bridge, byte kind) {
        this.kind = kind;
        this.source = bridge;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdListenerBridge bridge = this.source;
                EventLogger logger = (AdEventLogger) ((AdLoadCallbackB) bridge.delegate).delegate;
                int code = AdEventLogger.typeCode;
                logger.logEvent("ad_clicked", null);
                return;
            default:
                AdListenerBridge bridge2 = this.source;
                EventLogger logger2 = (AdEventLogger) ((AdLoadCallbackB) bridge2.delegate).delegate;
                int code2 = AdEventLogger.typeCode;
                logger2.logEvent("ad_impression", null);
                return;
        }
    }
}
