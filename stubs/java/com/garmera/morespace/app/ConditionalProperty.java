// Stand-in for a Firebase measurement SDK internal class (a conditional user property), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ConditionalProperty {
    public final UserProperty property;

    public ConditionalProperty(UserProperty property) {
        this.property = property;
    }
}
