// Stand-in for RevenueCat's CacheFetchPolicy, so the app's code compiles and runs.
package com.revenuecat.purchases;

public enum CacheFetchPolicy {
    NOT_STALE_CACHED_OR_CURRENT
}
