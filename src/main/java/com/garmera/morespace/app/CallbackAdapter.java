/*
 * Adapts a ResultFunction to an Observer, forwarding each onChanged value to the wrapped function.
 * The constructor that ran fixes kind: 0 for a plain ResultFunction and 2 with an extra byte; 1, 3
 * and 4 for a DispatchFunction alone, with a char, or with an int. For kinds 1, 3 and 4 the target
 * is cast to DispatchFunction before the call. equals and hashCode look only at the wrapped
 * target, so two adapters around the same function are equal whatever their kind.
 */
package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

public final class CallbackAdapter implements Observer {
    public final byte kind;
    public final ResultFunction target;

    /**
     * The byte argument is never read; its type only selects this overload and so kind 2.
     */
    public CallbackAdapter(ResultFunction callback, byte b) {
        this.kind = 2;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = callback;
    }

    public CallbackAdapter(DispatchFunction processUri) {
        this.kind = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = processUri;
    }

    /**
     * Every kind returns the same target object. The cast only narrows the static type; kinds 1, 3
     * and 4 are built from a DispatchFunction, so it holds.
     */
    public final ResultFunction getDelegate() {
        byte kind = this.kind;
        ResultFunction target = this.target;
        switch (kind) {
            case 0:
                return target;
            case 1:
                return (DispatchFunction) target;
            case 2:
                return target;
            case 3:
                return (DispatchFunction) target;
            default:
                return (DispatchFunction) target;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        byte kind = this.kind;
        ResultFunction target = this.target;
        switch (kind) {
            case 0:
                target.invoke(obj);
                return;
            case 1:
                ((DispatchFunction) target).invoke(obj);
                return;
            case 2:
                target.invoke(obj);
                return;
            case 3:
                ((DispatchFunction) target).invoke(obj);
                return;
            default:
                ((DispatchFunction) target).invoke(obj);
                return;
        }
    }

    public CallbackAdapter(DispatchFunction async, char c) {
        this.kind = 3;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = async;
    }

    public CallbackAdapter(DispatchFunction target, int i2) {
        this.kind = 4;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = target;
    }

    public CallbackAdapter(ResultFunction target) {
        this.kind = 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = target;
    }

    /**
     * Compares by reference: another adapter is equal only if its delegate is this very target
     * object.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CallbackAdapter)) {
            return false;
        }
        return target == ((CallbackAdapter) obj).getDelegate();
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }
}
