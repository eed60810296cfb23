// Stand-in for the Google ads SDK's callback of an ad view's media (by kind), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ViewCallback {
    public final Object owner;
    public final byte kind;

    public ViewCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
