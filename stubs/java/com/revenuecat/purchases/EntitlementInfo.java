// Stand-in for RevenueCat's EntitlementInfo: one entitlement of the user.
package com.revenuecat.purchases;

import java.util.Date;

/**
 * Four fields only, unlike RevenueCat's, which also keeps store and period type.
 */
public final class EntitlementInfo {
    public final String identifier;
    public final boolean active;
    public final boolean willRenew;
    public final Date expirationDate;

    public EntitlementInfo(String identifier, boolean active, boolean willRenew, Date expirationDate) {
        this.identifier = identifier;
        this.active = active;
        this.willRenew = willRenew;
        this.expirationDate = expirationDate;
    }

    public boolean isActive() {
        return active;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }
}
