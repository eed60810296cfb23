// Stand-in for a Firebase datatransport internal class (a metadata entry of an event), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.Objects;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MetadataEntry && name.equals(((MetadataEntry) other).name)
                && Objects.equals(value, ((MetadataEntry) other).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, value);
    }
}