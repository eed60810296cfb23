package com.garmera.morespace.app;

import android.net.Uri;

public final class MeasurementFlags {
    public static final BooleanFlag fixStopBundlingFlag;

    static {
        Uri uri = UriProvider.getContentUri();
        fixStopBundlingFlag = new FlagBuilder(uri, true, true).createBooleanFlag("measurement.service.fix_stop_bundling_bug", true);
    }
}
