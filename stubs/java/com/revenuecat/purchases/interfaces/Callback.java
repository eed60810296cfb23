// Stand-in for RevenueCat's generic Callback, so the app's code compiles and runs.
package com.revenuecat.purchases.interfaces;

public interface Callback<T> {
    void onReceived(T value);
}
