// Stand-in for a Firebase Components internal class (a library and its version), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
