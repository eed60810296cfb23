// Stand-in for a Google ads SDK internal class (a message handed to payload handlers), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class Payload {
    public final Object content;

    public Payload(Object content) {
        this.content = content;
    }
}
