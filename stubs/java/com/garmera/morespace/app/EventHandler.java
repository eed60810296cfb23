// Stand-in for the Google measurement IEventHandlerProxy interface, so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.os.Bundle;

public interface EventHandler {
    void onEvent(String origin, String name, Bundle params, long timestamp);

    int getEventCount();
}