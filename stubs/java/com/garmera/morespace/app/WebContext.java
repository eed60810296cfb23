package com.garmera.morespace.app;

import android.content.Context;
import android.content.MutableContextWrapper;

// Stand-in for the Google ads SDK's web view context: the context its ad web views run in, whose base
// context can be swapped for the activity showing the ad.
public final class WebContext extends MutableContextWrapper {

    public WebContext(Context base) {
        super(base);
    }
}
