package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.function.Function;

// Makes the value for a new map key: 2 an empty list of a group's apps.
public final class GroupKeyFunction implements Function {
    public final byte kind;

    public GroupKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        return new ArrayList();
    }
}
