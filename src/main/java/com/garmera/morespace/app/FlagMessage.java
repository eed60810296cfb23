/*
 * Protocol-buffer-lite style message that holds one boolean flag, with a single default instance
 * registered when the class loads.
 */
package com.garmera.morespace.app;

public final class FlagMessage extends GeneratedMessageLiteBase {
    private static final FlagMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;

    static {
        FlagMessage instance = new FlagMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLiteBase.registerDefaultInstance(FlagMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation codes are shifted to start at zero: 1 returns the byte 1, 3 the message info,
        // 4 a new empty message, 5 a factory over the default, and 6 the default itself. Code 2
        // and any unlisted value throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FlagMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
