// Stand-in for RevenueCat's StoreTransaction (a completed store purchase), so the app's code compiles.
package com.revenuecat.purchases.models;

public final class StoreTransaction {
}
