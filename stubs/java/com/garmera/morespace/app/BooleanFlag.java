// Stand-in for a Google measurement SDK internal class (a boolean Phenotype flag), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class BooleanFlag extends PhenotypeFlag {

    public BooleanFlag(String name, boolean defaultValue) {
        super(name, defaultValue);
    }
}
