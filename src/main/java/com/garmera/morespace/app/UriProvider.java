package com.garmera.morespace.app;

import android.net.Uri;

public final class UriProvider {
    // The content provider that serves the measurement flags.
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");

    public static Uri getContentUri() {
        return CONTENT_URI;
    }
}
