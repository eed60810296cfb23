// Stand-in for the Google ads SDK's base of its result values (each kind passes its own byte), so the app's code compiles and runs.
package com.garmera.morespace.app;

public abstract class BaseResult {
    public final byte kind;

    public BaseResult(byte kind) {
        this.kind = kind;
    }

    public abstract Integer getCount();

    public abstract ResultSource getSource();

    public abstract Object getConfig();
}
