// Stand-in for a RevenueCat SDK internal class (a billing use case), so the app's code compiles and runs.
package com.revenuecat.purchases.google.usecase;

import com.android.billingclient.api.BillingResult;

// A billing call of the SDK: d() hands it the billing client's answer.
public abstract class a {

    public abstract void d(BillingResult result, Object request);
}
