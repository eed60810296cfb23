/*
 * Protobuf-lite message holding a settings submessage and an enabled flag; the static block
 * registers its shared default instance before any use.
 */
package com.garmera.morespace.app;

public final class SettingsEnabledMessage extends GeneratedMessageLiteBase {
    private static final SettingsEnabledMessage DEFAULT_INSTANCE;
    private int bitField0;
    private SettingsProto settings;
    private boolean enabled;

    static {
        SettingsEnabledMessage defaultInstance = new SettingsEnabledMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteBase.registerDefaultInstance(SettingsEnabledMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method minus one: 1 answers the byte 1, 3 builds field info, 4 a fresh
        // message, 5 a builder on the default, 6 the default itself; any other value throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new SettingsEnabledMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
