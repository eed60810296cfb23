/*
 * Protobuf-lite message with three fields that registers a shared DEFAULT_INSTANCE when the class
 * loads.
 */
package com.garmera.morespace.app;

public final class StatsProtoMessage extends GeneratedMessageLiteBase {
    private static final StatsProtoMessage DEFAULT_INSTANCE = new StatsProtoMessage();
    private int zzd;
    private SettingsMessage zze;
    private ExtrasMessage zzf;

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(StatsProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. Argument 1 returns the byte 1, 3 returns schema
        // info built on DEFAULT_INSTANCE, 4 a new instance, 5 a factory and 6 the default
        // instance. Any other value throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StatsProtoMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
