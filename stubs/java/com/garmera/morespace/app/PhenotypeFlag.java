// Stand-in for a Google measurement SDK internal class (a Phenotype flag): there is no flag service, a flag has its default value, so the app's code compiles and runs.
package com.garmera.morespace.app;

public class PhenotypeFlag {
    public final String name;
    public final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object getValue(Object context) {
        return defaultValue;
    }
}
