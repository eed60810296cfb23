package com.garmera.morespace.app;

// A mutable reference (kotlin Ref.ObjectRef).
public final class ValueHolder {
    public Object value;
}
