// Stand-in for a RevenueCat SDK internal class (billing connection), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class BillingConnection {

    public final void logResult(int call, int status, BillingResult result) {
        Log.d("Billing", "call " + call + " status " + status + ": " + result.getResponseCode());
    }
}
