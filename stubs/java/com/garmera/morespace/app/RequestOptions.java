// Stand-in for the Google ads SDK's video options of a native request (three switches and a kind), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class RequestOptions {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final byte kind;

    public RequestOptions(boolean a, boolean b, boolean c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
