/*
 * Runnable that runs one of several billing actions, chosen by a byte kind, and hands the stored
 * result callback to it. Kinds 0, 1 and 2 pass the callback to static helpers on the Amazon and
 * Google billing classes. Any other kind checks the entitlement store, publishes a changed active
 * state, turns pro preferences on when the store is active or an unexpired cached entitlement
 * exists, then reports false to the callback.
 */
package com.garmera.morespace.app;

import android.content.SharedPreferences;

import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.google.BillingWrapper;

public final class BillingTask implements Runnable {
    public final byte kind;
    public final ResultFunction callback;

    public BillingTask(ResultFunction resultFunction, byte kind) {
        this.kind = kind;
        this.callback = resultFunction;
    }

    @Override
    public final void run() {
        // Selects the branch; any value other than 0, 1 or 2 goes to the entitlement check.
        int i = this.kind;
        ResultFunction resultFunction = this.callback;
        switch (i) {
            case 0:
                AmazonBilling.b(resultFunction);
                break;
            case 1:
                BillingWrapper.d(resultFunction);
                break;
            case 2:
                BillingWrapper.f(resultFunction);
                break;
            default:
                EntitlementStore entitlementStore = EntitlementStore.INSTANCE;
                boolean active = entitlementStore.isActive();
                Boolean boxedActive = active;
                CallbackQueue callbackQueue = entitlementStore.state;
                // Posts only when the live state differs, so observers are not told about an
                // unchanged value; a null current value also counts as different.
                if (!boxedActive.equals(callbackQueue.getValue())) {
                    callbackQueue.postValue(Boolean.valueOf(active));
                }
                if (active) {
                    StringDecoder.decode(new byte[0], new byte[0]);
                    ProPreferences.INSTANCE.getClass();
                    ProPreferences.update(true);
                } else {
                    SharedPreferences sharedPreferences = entitlementStore.prefs;
                    boolean cachedActive = sharedPreferences.getBoolean(EntitlementStore.KEY_CACHED_ACTIVE, false);
                    long expiry = sharedPreferences.getLong(EntitlementStore.KEY_CACHED_EXPIRY, 0L);
                    long currentTimeMillis = System.currentTimeMillis();
                    // The cached fallback needs all three: a stored active flag, an expiry above
                    // zero, and the current time before that expiry. For example, expiry 5000 with
                    // now 4000 grants pro, but now 6000 does not.
                    if (cachedActive && expiry > 0 && currentTimeMillis < expiry) {
                        StringDecoder.decode(new byte[0], new byte[0]);
                        ProPreferences.INSTANCE.getClass();
                        ProPreferences.update(true);
                    }
                }
                // The callback gets false on every path through this branch, even when pro was
                // turned on above.
                resultFunction.invoke(Boolean.FALSE);
                return;
        }
    }
}
