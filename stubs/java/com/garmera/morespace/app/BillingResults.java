// Stand-in for a RevenueCat SDK internal class (billing results), so the app's code compiles and runs.
package com.garmera.morespace.app;

import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult ERROR_RESULT = new BillingResult(6, "error");
}
