// Stand-in for RevenueCat's listener conversions: the offerings request with one function per outcome.
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import kotlin.jvm.functions.Function1;

public final class ListenerConversionsCommonKt {

    public static void getOfferingsWith(Purchases purchases, Function1 onError, Function1 onSuccess) {
        purchases.getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                onSuccess.invoke(offerings);
            }

            @Override
            public void onError(PurchasesError error) {
                onError.invoke(error);
            }
        });
    }
}
