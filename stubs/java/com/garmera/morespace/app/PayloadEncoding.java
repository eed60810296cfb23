// Stand-in for a Firebase datatransport internal class (the encoding of an event's payload), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
