// Stand-in for RevenueCat's SubscriptionOption: a subscription offer and its free phase, if any.
package com.revenuecat.purchases.models;

public final class SubscriptionOption {
    public final PricingPhase freePhase;

    public SubscriptionOption(PricingPhase freePhase) {
        this.freePhase = freePhase;
    }
}
