package com.garmera.morespace.app;

import android.net.Uri;

public final class TrackingFlags
{
    public static final BooleanFlag telemetryFlag;

    static
    {
        Uri b = UriProvider.contentUri();
        FlagBuilder fb = new FlagBuilder(b, true, true);
        fb.booleanFlag("measurement.gmscore_feature_tracking", true);
        telemetryFlag = fb.booleanFlag("measurement.gmscore_client_telemetry", false);
    }
}
