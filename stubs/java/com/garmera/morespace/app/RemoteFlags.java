// Stand-in for a Google measurement SDK internal class (its upload flags), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RemoteFlags {
    public static final PhenotypeFlag BACKOFF_CODES = new PhenotypeFlag("measurement.sgtm.upload.backoff_http_codes", "404,429,503");
}
