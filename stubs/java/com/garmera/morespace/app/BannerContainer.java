// Stand-in for the Google ads SDK's banner ad view: the banner ad it shows and its size, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.Context;
import android.widget.FrameLayout;

public final class BannerContainer extends FrameLayout {
    public static final int DEFAULT_MODE = 0;
    public BannerAd bannerAd;
    public Object adSize;

    public BannerContainer(Context context) {
        super(context);
    }

    public void refreshLayout() {
        requestLayout();
    }
}
