// Stand-in for the Google ads SDK's banner ad, so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface BannerAd {
    void setAdEventCallback(Object callback);

    void setBannerAdRefreshCallback(BannerRefreshCallback callback);
}
