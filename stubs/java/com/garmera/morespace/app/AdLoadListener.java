// Stand-in for the Google ads SDK's ad load callback, so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface AdLoadListener {
    void onAdLoaded(Object ad);

    void onAdFailedToLoad(AdLoadError error);
}
