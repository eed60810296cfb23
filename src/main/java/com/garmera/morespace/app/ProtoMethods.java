package com.garmera.morespace.app;

// protobuf GeneratedMessageLite.MethodToInvoke: a dynamicMethod number as the method's ordinal
// (0 the memoized is-initialized byte ... 6 the parser).
public final class ProtoMethods {

    public static int ordinal(int method) {
        return method - 1;
    }
}
