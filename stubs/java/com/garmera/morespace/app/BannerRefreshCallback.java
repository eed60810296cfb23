// Stand-in for the Google ads SDK's callback of a banner's refreshes, so the app's code compiles and runs.
package com.garmera.morespace.app;

public class BannerRefreshCallback {
}
