// Stand-in for the Google ads SDK's callback of an ad's events, registered on the ad's state, so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface EventCallback {
}
