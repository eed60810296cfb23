package com.garmera.morespace.app;

import android.net.Uri;

public final class MeasurementFlags {
    public static final BooleanFlag addFirstLaunchLoggingFlag;
    public static final BooleanFlag fixStopBundlingFlag;

    static {
        Uri uri = UriProvider.getContentUri();
        FlagBuilder flagBuilder = new FlagBuilder(uri, true, true);
        addFirstLaunchLoggingFlag = flagBuilder.createBooleanFlag("measurement.add_first_launch_logging_timestamp.service", false);
        flagBuilder.longFlag(0L, "measurement.id.add_first_launch_logging_timestamp.service");
        fixStopBundlingFlag = new FlagBuilder(uri, true, true).createBooleanFlag("measurement.service.fix_stop_bundling_bug", true);
    }
}
