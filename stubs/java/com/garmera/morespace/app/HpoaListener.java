// Stand-in for a Google Play services internal interface (told of an HPOA error), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

public interface HpoaListener {
    void onError(Bundle error);
}