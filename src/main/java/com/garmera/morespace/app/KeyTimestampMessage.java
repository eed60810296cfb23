/*
 * Defines a protobuf-lite message with an int, a long timestamp and a string key. Its single
 * default instance is built and registered in the static block, and dynamicMethod answers the
 * runtime's requests by number.
 */
package com.garmera.morespace.app;

public final class KeyTimestampMessage extends GeneratedMessageLiteBase {
    private static final KeyTimestampMessage DEFAULT_INSTANCE;
    private int bits;
    private long timestamp;
    private String key = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Subtracting 1 shifts the request number, e.g. request 4 selects case 3 and returns a new
        // empty message.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new KeyTimestampMessage();
            case 4:
                return new MessageFactoryNested(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        KeyTimestampMessage keyTimestampMessage = new KeyTimestampMessage();
        DEFAULT_INSTANCE = keyTimestampMessage;
        GeneratedMessageLiteBase.registerDefaultInstance(KeyTimestampMessage.class, keyTimestampMessage);
    }
}
