package com.garmera.morespace.app;

/**
 * Holds a message's info string with its objects (what dynamicMethod 3 hands out; the schema here reads neither).
 */
public final class RawMessageInfo {
    public final GeneratedMessageLiteBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLiteBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
