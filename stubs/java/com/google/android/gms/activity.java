// Stand-in for a Google Play services start-up hook that MainActivity calls first in onCreate; it does nothing here.
package com.google.android.gms;

import android.app.Activity;

public final class activity {

    public static void onCreate(Activity activity) {
    }
}
