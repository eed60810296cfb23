// Stand-in for Audience Network's media view of a native ad, so the app's code compiles and runs.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
