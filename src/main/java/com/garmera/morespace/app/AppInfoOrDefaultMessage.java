/*
 * A protobuf-lite message type. Its dynamicMethod answers the runtime's numbered requests:
 * initialization state, the schema listing DefaultMessage and AppInfoMessage, a new instance, a
 * factory, and the shared default instance.
 */
package com.garmera.morespace.app;

public final class AppInfoOrDefaultMessage extends GeneratedMessageLiteBase {
    /**
     * The static block registers this instance by class, and request 6 returns it.
     */
    private static final AppInfoOrDefaultMessage DEFAULT_INSTANCE = new AppInfoOrDefaultMessage();
    private Object zze;
    private int zzd = 0;

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(AppInfoOrDefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The switch uses i - 1, so request 1 gives byte 1 and request 3 the schema; requests 2, 0
        // or below, and above 6 throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", DefaultMessage.class, AppInfoMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AppInfoOrDefaultMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
