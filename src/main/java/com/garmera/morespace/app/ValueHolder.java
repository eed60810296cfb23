package com.garmera.morespace.app;

import java.security.SecureRandom;

// A mutable reference (kotlin Ref.ObjectRef); by kind, a value of each thread's own (7: Tink's
// SecureRandom).
public final class ValueHolder extends ThreadLocal {
    public Object value;
    public final byte kind;

    public ValueHolder() {
        this.kind = 0;
    }

    public ValueHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 7) {
            SecureRandom random = new SecureRandom();
            random.nextLong();
            return random;
        }
        return null;
    }
}
