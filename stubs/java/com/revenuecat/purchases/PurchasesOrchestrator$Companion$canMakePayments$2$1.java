// Stand-in for RevenueCat's canMakePayments check: Play billing is not available here, so it answers false, once.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.Callback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PurchasesOrchestrator$Companion$canMakePayments$2$1 {

    public static void b(Object billingClient, AtomicBoolean answered, Callback callback) {
        if (!answered.getAndSet(true)) {
            callback.onReceived(Boolean.FALSE);
        }
    }
}
