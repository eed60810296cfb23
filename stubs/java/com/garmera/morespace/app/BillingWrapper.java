// Stand-in for a RevenueCat SDK internal class (billing wrapper), so the app's code compiles and runs.
package com.garmera.morespace.app;

import com.android.billingclient.api.BillingResult;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.google.usecase.a;

import java.util.Collections;

// No billing service here: every call answers with the billing error, so nothing is ever bought.
public final class BillingWrapper {

    public static void queryProducts(BillingWrapper wrapper, ProductQuery query, ProductQueryListener listener) {
        listener.onResult(BillingResults.ERROR_RESULT, Collections.emptyList());
    }

    public static void runWithState(BillingWrapper wrapper, LifecycleState state, a useCase) {
        useCase.d(BillingResults.ERROR_RESULT, state.request);
    }

    public static void runWithParams(BillingWrapper wrapper, PurchaseParams params, a useCase) {
        useCase.d(BillingResults.ERROR_RESULT, params);
    }
}
