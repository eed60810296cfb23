// Stand-in for a Firebase measurement SDK internal class (a user property), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class UserProperty {
    public final String name;
    public final Object value;

    public UserProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }
}
