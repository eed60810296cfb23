// Stand-in for the Google ads SDK's callback of a shown ad (its events and results), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface AdCallback {
    void onEvent(CallbackEvent event);

    void onResult(CallbackResult result);
}
