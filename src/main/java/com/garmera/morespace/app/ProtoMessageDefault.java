/*
 * A message type declaring no fields of its own, whose single shared default instance is created
 * and registered with GeneratedMessageLiteBase during class initialization.
 */
package com.garmera.morespace.app;

public final class ProtoMessageDefault extends GeneratedMessageLiteBase {
    private static final ProtoMessageDefault DEFAULT_INSTANCE;

    static {
        ProtoMessageDefault defaultInstance = new ProtoMessageDefault();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessageDefault.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes map by methodToInvoke: 1 returns byte 1, 3 message info, 4 a new instance, 5 a
        // factory, 6 the default; any other, such as 2, throws NullPointerException.
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new ProtoMessageDefault();
            }
            if (i != 4) {
                if (i == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new MessageFactory(DEFAULT_INSTANCE);
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
    }
}
