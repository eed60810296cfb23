// Stand-in for RevenueCat's CustomerInfo: the user's entitlements.
package com.revenuecat.purchases;

public final class CustomerInfo {
    public final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
