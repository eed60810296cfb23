// Stand-in for the Google ads SDK's native media view: a frame that keeps the media content it is given, so the app's code compiles and runs.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public Object mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(Object content) {
        this.mediaContent = content;
    }
}
