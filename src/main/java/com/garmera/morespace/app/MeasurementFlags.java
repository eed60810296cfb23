package com.garmera.morespace.app;

import android.net.Uri;

public final class MeasurementFlags {
    public static final BooleanFlag addFirstLaunchLoggingFlag;

    static {
        Uri uri = UriProvider.getUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, true, true);
        addFirstLaunchLoggingFlag = flagBuilder.booleanFlag("measurement.add_first_launch_logging_timestamp.service", false);
        flagBuilder.longFlag(0L, "measurement.id.add_first_launch_logging_timestamp.service");
    }
}
