/*
 * Registers two boolean measurement flags against the provider's content URI when the class loads,
 * keeping a handle only to the session stitching flag.
 */
package com.garmera.morespace.app;

import android.net.Uri;

public final class SessionFlags
{
    public static final BooleanFlag sessionStitchingFlag;

    static
    {
        Uri b = UriProvider.getContentUri();
        FlagBuilder fb = new FlagBuilder(b, true, true);
        sessionStitchingFlag = fb.createBooleanFlag("measurement.session_stitching_token_enabled", false);
        // Registered with a default of true, but no reference to it is kept.
        fb.createBooleanFlag("measurement.link_sst_to_sid", true);
    }
}
