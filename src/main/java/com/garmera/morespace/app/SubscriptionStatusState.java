package com.garmera.morespace.app;

import java.util.Date;

// The paywall's status: the entitlement state, its expiry and whether it comes from the cache.
public final class SubscriptionStatusState {
    public final SubscriptionStatus status;
    public final Date expiry;
    public final boolean cached;

    public SubscriptionStatusState(SubscriptionStatus status) {
        this(status, null);
    }

    public SubscriptionStatusState(SubscriptionStatus status, Date expiry) {
        this(status, expiry, false);
    }

    public SubscriptionStatusState(SubscriptionStatus status, Date expiry, boolean cached) {
        this.status = status;
        this.expiry = expiry;
        this.cached = cached;
    }
}
