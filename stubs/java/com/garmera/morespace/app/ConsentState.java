// Stand-in for a Firebase measurement SDK internal class (the granted consents), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.EnumSet;

public final class ConsentState {
    public final EnumSet granted = EnumSet.noneOf(ConsentType.class);

    public final boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }
}
