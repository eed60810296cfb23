// Stand-in for the Google ads SDK's native ad view: a frame that registers its asset views and the ad shown in it, so the app's code compiles and runs.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ads_mobile_sdk.bu1;
import ads_mobile_sdk.ew1;

public final class NativeAdView extends FrameLayout {
    public final ew1 a = new ew1(this);

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        a.a(view, "headline");
    }

    public void setAdvertiserView(View view) {
        a.a(view, "advertiser");
    }

    public void setBodyView(View view) {
        a.a(view, "body");
    }

    public void setCallToActionView(View view) {
        a.a(view, "call_to_action");
    }

    public void setIconView(View view) {
        a.a(view, "icon");
    }

    // registers the ad and its media view
    public void a(bu1 ad, MediaView mediaView) {
        synchronized (a) {
            a.a(mediaView, "3010");
            a.i = ad;
        }
    }
}
