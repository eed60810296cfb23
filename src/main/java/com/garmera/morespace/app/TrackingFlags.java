/*
 * Registers two boolean measurement flags against the provider's content URI at class load and
 * keeps only the client telemetry flag.
 */
package com.garmera.morespace.app;

import android.net.Uri;

public final class TrackingFlags
{
    public static final BooleanFlag telemetryFlag;

    static
    {
        Uri b = UriProvider.getContentUri();
        FlagBuilder fb = new FlagBuilder(b, true, true);
        // Registered with a default of true; no reference to it is kept.
        fb.createBooleanFlag("measurement.gmscore_feature_tracking", true);
        telemetryFlag = fb.createBooleanFlag("measurement.gmscore_client_telemetry", false);
    }
}
