/*
 * Declares a lite protobuf-style message that holds a bit field, a metadata message, a payload
 * message and a count. A shared default instance is created and registered when the class loads,
 * and dynamicMethod serves it to the runtime.
 */
package com.garmera.morespace.app;

public final class ConfigProto extends GeneratedMessageLiteBase {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private MetadataProto metadata;
    private PayloadProto payload;
    private int count;

    static {
        ConfigProto defaultInstance = new ConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteBase.registerDefaultInstance(ConfigProto.class, defaultInstance);
    }

    /**
     * Switches on method minus one. Case 0 returns byte 1, case 2 builds a RawMessageInfo over the
     * default instance, case 3 a new empty message, case 4 a builder and case 5 the default
     * instance itself. Any other value reaches throw null, which raises a NullPointerException.
     */
    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", MessageFieldTypes.SECONDARY_VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigProto();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
