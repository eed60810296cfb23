// Stand-in for the Google ads SDK's frame inside a native ad view, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdFrame extends FrameLayout {
    public NativeAdFrame(Context context) {
        super(context);
    }
}
