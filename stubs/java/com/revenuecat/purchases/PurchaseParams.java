// Stand-in for RevenueCat's PurchaseParams: what to buy, from which activity.
package com.revenuecat.purchases;

import android.app.Activity;

public final class PurchaseParams {
    public final Activity activity;
    public final Package packageToPurchase;

    public PurchaseParams(Activity activity, Package packageToPurchase) {
        this.activity = activity;
        this.packageToPurchase = packageToPurchase;
    }

    /**
     * This builder takes only the activity and the package and offers no further purchase options,
     * unlike RevenueCat's, whose builder has more settings.
     */
    public static final class Builder {
        public final Activity activity;
        public final Package packageToPurchase;

        public Builder(Activity activity, Package packageToPurchase) {
            this.activity = activity;
            this.packageToPurchase = packageToPurchase;
        }

        public PurchaseParams build() {
            return new PurchaseParams(activity, packageToPurchase);
        }
    }
}
