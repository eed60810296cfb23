// Stand-in for RevenueCat's Amazon Appstore billing: the Appstore is not available here, so a request reports an error.
package com.revenuecat.purchases.amazon;

import com.garmera.morespace.app.ResultFunction;
import com.revenuecat.purchases.PurchasesError;

public final class AmazonBilling {

    public static void b(ResultFunction callback) {
        callback.invoke(new PurchasesError("The Amazon Appstore is not available"));
    }
}
