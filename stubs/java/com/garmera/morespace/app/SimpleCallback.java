// Stand-in for the Google ads SDK's callback without a result (by kind), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class SimpleCallback {
    public final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }
}
