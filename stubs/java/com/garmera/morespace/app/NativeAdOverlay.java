// Stand-in for the Google ads SDK's view over a mediated native ad's media, with the listener of its video, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdOverlay extends FrameLayout {
    public ads_mobile_sdk.vo1 adListener;

    public NativeAdOverlay(Context context) {
        super(context);
    }
}
