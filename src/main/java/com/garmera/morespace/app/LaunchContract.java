package com.garmera.morespace.app;

// A value that a contract hands over, by kind: a native ad's icon (its value the Drawable), the
// owner of a callback (kinds 0, 2 and 5), a model-loader key (kind 13).
public final class LaunchContract {
    public final byte kind;
    public Object value;

    public LaunchContract(byte kind) {
        this.kind = kind;
    }

    public LaunchContract(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }
}
