// Stand-in for a Google Play services internal class (lifecycle callback), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

public abstract class FragmentCallback {
    public void onCreate(Bundle savedState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
