// Stand-in for a RevenueCat SDK internal class (a billing use case), so the app's code compiles and runs.
package com.revenuecat.purchases.google.usecase;

import com.android.billingclient.api.BillingResult;

// A billing call of the SDK: d() hands it the billing client's answer.
public class a {
    public BillingResult lastResult;
    public Object lastRequest;

    public void d(BillingResult result, Object request) {
        this.lastResult = result;
        this.lastRequest = request;
    }
}
