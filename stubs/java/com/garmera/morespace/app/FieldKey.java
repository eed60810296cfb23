// Stand-in for a Firebase Encoders internal class (the name of an encoded field), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class FieldKey {
    public final String name;

    public FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey of(String name) {
        return new FieldKey(name);
    }
}
