// Stand-in for a Firebase measurement SDK internal class (event parameters), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

public final class EventBundle {
    public final Bundle bundle;

    public EventBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Bundle copyBundle() {
        return new Bundle(bundle);
    }
}
