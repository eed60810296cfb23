// Stand-in for RevenueCat's PricingPhase: one phase (here a free trial) of a subscription offer.
package com.revenuecat.purchases.models;

public final class PricingPhase {
    public final Period billingPeriod;

    public PricingPhase(Period billingPeriod) {
        this.billingPeriod = billingPeriod;
    }
}
