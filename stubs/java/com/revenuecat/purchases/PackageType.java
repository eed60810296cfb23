// Stand-in for RevenueCat's PackageType: the kind of a package, by its billing period.
package com.revenuecat.purchases;

public enum PackageType {
    WEEKLY,
    MONTHLY,
    TWO_MONTH,
    THREE_MONTH,
    SIX_MONTH,
    ANNUAL,
    LIFETIME,
    CUSTOM
}
