package com.garmera.morespace.app;

public final class CallbackAdapter implements Observer, DelegateHolder {
    public final byte kind;
    public final ResultFunction target;

    public CallbackAdapter(DispatchFunction callback, byte b) {
        this.kind = 2;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = callback;
    }

    public CallbackAdapter(DispatchFunction processUri) {
        this.kind = 1;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = processUri;
    }

    @Override
    public final FunctionRef getDelegate() {
        byte kind = this.kind;
        ResultFunction target = this.target;
        switch (kind) {
            case 0:
                return (CallbackFunction) target;
            case 1:
                return (DispatchFunction) target;
            case 2:
                return (DispatchFunction) target;
            case 3:
                return (DispatchFunction) target;
            default:
                return (DispatchFunction) target;
        }
    }

    @Override
    public final void onUpdate(Object obj) {
        byte kind = this.kind;
        ResultFunction target = this.target;
        switch (kind) {
            case 0:
                ((CallbackFunction) target).invoke(obj);
                return;
            case 1:
                ((DispatchFunction) target).invoke(obj);
                return;
            case 2:
                ((DispatchFunction) target).invoke(obj);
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

    public CallbackAdapter(CallbackFunction target) {
        this.kind = 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof DelegateHolder)) {
            return false;
        }
        return target == ((DelegateHolder) obj).getDelegate();
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }
}
