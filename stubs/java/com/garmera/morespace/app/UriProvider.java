// Stand-in for a Google measurement SDK internal class (where its Phenotype flags are read from), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.net.Uri;

public final class UriProvider {

    public static Uri getContentUri() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}