/*
 * Keeps the latest CustomerInfo in memory for isActive. On each save it also writes whether the
 * entitlement is active, and its expiry, to the entitlement prefs, then posts the active flag to
 * state.
 */
package com.garmera.morespace.app;

import android.content.SharedPreferences;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;

// The premium entitlement as RevenueCat last reported it: a live active state, and a cached copy in the prefs.
public final class EntitlementStore {
    public static final EntitlementStore INSTANCE = new EntitlementStore();
    public static final String REVENUECAT_ENTITLEMENT_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CACHED_ACTIVE = "cached_active";
    public static final String KEY_CACHED_EXPIRY = "cached_expiry";
    public final CallbackQueue state = new CallbackQueue();
    /**
     * Read when the singleton is created during class initialisation, so AppContext.instance must
     * already be set before EntitlementStore is first touched.
     */
    public final SharedPreferences prefs = AppContext.instance.context.getSharedPreferences("entitlement", 0);
    public CustomerInfo customerInfo;

    public final boolean isActive() {
        // Before the first save this reports inactive, even if the prefs hold a cached active
        // value.
        if (customerInfo == null) {
            return false;
        }
        EntitlementInfo entitlement = customerInfo.getEntitlements().get(REVENUECAT_ENTITLEMENT_ID);
        return entitlement != null && entitlement.isActive();
    }

    public final void save(CustomerInfo info) {
        customerInfo = info;
        EntitlementInfo entitlement = info.getEntitlements().get(REVENUECAT_ENTITLEMENT_ID);
        boolean active = entitlement != null && entitlement.isActive();
        // Epoch milliseconds of the expiration date, or 0 when the entitlement is inactive or has
        // no expiration date.
        long expiry = active && entitlement.getExpirationDate() != null ? entitlement.getExpirationDate().getTime() : 0L;
        // apply writes asynchronously, so the stored copy can briefly lag the in-memory
        // customerInfo.
        prefs.edit().putBoolean(KEY_CACHED_ACTIVE, active).putLong(KEY_CACHED_EXPIRY, expiry).apply();
        state.postValue(Boolean.valueOf(active));
    }
}
