package com.garmera.morespace.app;

import android.os.Bundle;

// Told of the analytics events logged for an origin.
public interface AnalyticsListener {
    void onEvent(String name, Bundle params);
}
