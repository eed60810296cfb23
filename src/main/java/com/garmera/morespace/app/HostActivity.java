package com.garmera.morespace.app;

import android.app.Activity;

// An activity whose back press, when no callback takes it, runs the platform's own back handling
// (DeferredActivityAction).
public class HostActivity extends Activity {

    public static void dispatchBack(HostActivity activity) {
        activity.onBackPressed();
    }
}
