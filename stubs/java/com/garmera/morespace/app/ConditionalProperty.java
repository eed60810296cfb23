// Stand-in for a Firebase measurement SDK internal class (a conditional user property), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ConditionalProperty {
    public UserProperty property;
}
