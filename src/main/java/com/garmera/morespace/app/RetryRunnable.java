package com.garmera.morespace.app;

// Loads an ad again after a failed load: 0 the primary ad, 1 the secondary ad.
public final class RetryRunnable implements Runnable {
    public final byte kind;

    public RetryRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        BaseAdSlot slot = kind == 0 ? AdRegistry.getPrimaryAd() : AdRegistry.getSecondaryAd();
        if (!slot.isLoading() && !slot.isReady()) {
            slot.startLoad();
        }
    }
}
