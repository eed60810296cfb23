// Stand-in for RevenueCat's Play billing wrapper: Play billing is not available here, so a request reports an error.
package com.revenuecat.purchases.google;

import com.garmera.morespace.app.ResultFunction;
import com.revenuecat.purchases.PurchasesError;

public final class BillingWrapper {

    public static void d(ResultFunction callback) {
        callback.invoke(new PurchasesError("Play billing is not available"));
    }

    public static void f(ResultFunction callback) {
        callback.invoke(new PurchasesError("Play billing is not available"));
    }
}
