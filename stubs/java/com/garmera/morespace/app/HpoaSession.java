// Stand-in for a Google Play services internal class (an HPOA session: the activity it shows in and its service client), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.app.Activity;

public final class HpoaSession {
    public final Activity activity;
    public HpoaClient client;

    public HpoaSession(Activity activity, HpoaClient client) {
        this.activity = activity;
        this.client = client;
    }
}