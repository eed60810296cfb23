/*
 * Runnable that logs one ad event on the AdEventLogger reached through two delegate hops from the
 * given AdLoadCallbackA. Kind 0 logs "ad_clicked" and any other kind logs "ad_impression", both
 * with null parameters.
 */
package com.garmera.morespace.app;

public final class AdEventRunnable implements Runnable {
    public final byte kind;
    public final AdLoadCallbackA source;

    public AdEventRunnable(AdLoadCallbackA bridge, byte kind) {
        this.kind = kind;
        this.source = bridge;
    }

    @Override
    public final void run() {
        // Every kind other than 0 takes the impression branch, so kind values beyond 0 and 1 are
        // not rejected.
        switch (this.kind) {
            case 0:
                AdLoadCallbackA bridge = this.source;
                EventLogger logger = (AdEventLogger) ((AdLoadCallbackA) bridge.delegate).delegate;
                int code = AdEventLogger.typeCode;
                logger.logEvent("ad_clicked", null);
                return;
            default:
                AdLoadCallbackA bridge2 = this.source;
                EventLogger logger2 = (AdEventLogger) ((AdLoadCallbackA) bridge2.delegate).delegate;
                int code2 = AdEventLogger.typeCode;
                logger2.logEvent("ad_impression", null);
                return;
        }
    }
}
