// Stand-in for a Google measurement SDK internal class (makes the Phenotype flags of a content URI), so the app's code compiles and runs.
package com.garmera.morespace.app;

import android.net.Uri;

public final class FlagBuilder {
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean autoSubpackage;

    public FlagBuilder(Uri uri, boolean skipGservices, boolean autoSubpackage) {
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.autoSubpackage = autoSubpackage;
    }

    public final BooleanFlag createBooleanFlag(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    public final PhenotypeFlag longFlag(long defaultValue, String name) {
        return new PhenotypeFlag(name, defaultValue);
    }
}