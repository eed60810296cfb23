package com.garmera.morespace.app;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

// Receives the customer info that ProPreferences asked RevenueCat for, saves it, refreshes the pro state on the
// main thread (BillingTask) and then tells the caller's callback (a ResultFunction or a Runnable).
public final class ProStatusCallback implements ReceiveCustomerInfoCallback, ResultFunction {
    public final Object callback;

    public ProStatusCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo) {
        ProPreferences.saveCustomerInfo(customerInfo, null);
        MainThreads.executor.execute(new BillingTask(this, (byte) 3));
    }

    @Override
    public final void onError(PurchasesError error) {
        MainThreads.executor.execute(new BillingTask(this, (byte) 3));
    }

    @Override
    public final Object invoke(Object result) {
        if (callback instanceof ResultFunction) {
            return ((ResultFunction) callback).invoke(result);
        }
        ((Runnable) callback).run();
        return kotlin.Unit.INSTANCE;
    }
}
