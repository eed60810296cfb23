package com.garmera.morespace.app;

import java.util.HashMap;
import java.util.Map;

// kotlinx.serialization's built-in serializers by class; serial names of new descriptors must not clash with theirs.
public final class BuiltinSerializers {
    public static final Map serializers = new HashMap();
}
