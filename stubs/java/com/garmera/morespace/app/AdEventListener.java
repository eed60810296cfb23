// Stand-in for the Google ads SDK's callback of an ad's events (a paid event, a click, an impression), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface AdEventListener {
    void dispatchEvent(AdEvent event);

    void refreshAsync();

    void loadAsync();
}
