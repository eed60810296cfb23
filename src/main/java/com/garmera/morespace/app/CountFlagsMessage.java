/*
 * Defines a protobuf-lite message with three private int fields. Its static block creates and
 * registers a single default instance, and dynamicMethod answers the runtime's requests by number.
 */
package com.garmera.morespace.app;

public final class CountFlagsMessage extends GeneratedMessageLiteBase {
    private static final CountFlagsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private int flags;

    static {
        CountFlagsMessage defaultInstance = new CountFlagsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteBase.registerDefaultInstance(CountFlagsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted down by one. So 1 gives the initialized flag 1, 3 the field
        // schema, 4 a new instance, 5 a builder over the default and 6 the default itself; 2 and
        // any other number throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", MessageFieldTypes.PRIMARY_VERIFIER, "", IntFieldTypes.VERIFIER};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new CountFlagsMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
