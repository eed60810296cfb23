/*
 * Defines another lite message, with three int fields. Its single default instance is created and
 * registered when the class loads, and dynamicMethod serves the message runtime.
 */
package com.garmera.morespace.app;

public final class CountFlagsSizeMessage extends GeneratedMessageLiteBase {
    private static final CountFlagsSizeMessage DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private int size_;

    static {
        CountFlagsSizeMessage instance = new CountFlagsSizeMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLiteBase.registerDefaultInstance(CountFlagsSizeMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After subtracting one, 0 returns 1, 2 the message info, 3 a new message, 4 a
        // MessageFactory over the default and 5 the default itself; 1 and any other value throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", IntFieldTypes.VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CountFlagsSizeMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
