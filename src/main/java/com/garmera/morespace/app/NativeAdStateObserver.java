package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

// Refreshes a native ad slot, by kind: 0 when the ads SDK became ready for the load that waited for
// it, 1 when the ad configuration changed, 2 when the entitlement changed.
public final class NativeAdStateObserver implements Observer {
    public final NativeAdController controller;
    public final byte kind;

    public NativeAdStateObserver(NativeAdController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (controller.loadRequested && AdsModule.INSTANCE.isReady()) {
                    controller.loadRequested = false;
                    controller.refreshView();
                }
                return;
            default:
                controller.refreshView();
        }
    }
}
