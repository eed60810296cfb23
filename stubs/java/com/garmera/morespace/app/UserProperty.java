// Stand-in for a Firebase measurement SDK internal class (a user property), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class UserProperty {
    public String name;
    public Object value;

    public final Object getValue() {
        return value;
    }
}
