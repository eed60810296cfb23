package com.garmera.morespace.app;

// Checks on the launch's full-screen ads.
public final class ByteValidator {

    // A full-screen ad is on screen.
    public static boolean isBusy() {
        return AdRegistry.getPrimaryAd().state == BaseAdSlot.STATE_SHOWING || AdRegistry.getSecondaryAd().state == BaseAdSlot.STATE_SHOWING;
    }
}
