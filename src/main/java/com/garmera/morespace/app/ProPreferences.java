package com.garmera.morespace.app;

import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;

/** The user's pro (subscription) state as last loaded, and the loading of it. */
public final class ProPreferences {
    public static final ProPreferences INSTANCE = new ProPreferences();
    public static boolean isPro;

    public static void update(boolean pro) {
        isPro = pro;
    }

    /** Loads the pro state from RevenueCat, then runs the callback on the main thread. */
    public static void execute(PurchaseCallback callback) {
        Purchases.Companion.getSharedInstance().getCustomerInfo(CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT, new ProStatusCallback(callback));
    }

    /** Loads the pro state from RevenueCat, then tells the callback on the main thread. */
    public static void register(ResultFunction callback) {
        Purchases.Companion.getSharedInstance().getCustomerInfo(CacheFetchPolicy.NOT_STALE_CACHED_OR_CURRENT, new ProStatusCallback(callback));
    }

    /** Keeps the entitlement RevenueCat reported and sets the pro state from it; then tells the callback, if any. */
    public static void saveCustomerInfo(CustomerInfo info, ResultFunction callback) {
        EntitlementStore.INSTANCE.save(info);
        update(EntitlementStore.INSTANCE.isActive());
        if (callback != null) {
            callback.invoke(Boolean.valueOf(isPro));
        }
    }
}
