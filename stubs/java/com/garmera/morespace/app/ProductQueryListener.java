// Stand-in for a RevenueCat SDK internal class (product query listener), so the app's code compiles and runs.
package com.garmera.morespace.app;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ProductQueryListener {
    void onResult(BillingResult result, List products);
}
