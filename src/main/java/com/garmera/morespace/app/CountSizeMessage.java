/*
 * Defines a lite message holding two ints and a nested settings message. The static block sits
 * after dynamicMethod but still runs at class load, setting and registering the default before any
 * call.
 */
package com.garmera.morespace.app;

public final class CountSizeMessage extends GeneratedMessageLiteBase {
    private static final CountSizeMessage DEFAULT_INSTANCE;
    private int count;
    private int size;
    private NestedConfig settings;

    @Override
    public final Object dynamicMethod(int i) {
        // With p = i - 1, i = 3 gives the schema, i = 4 a fresh CountSizeMessage, i = 5 a
        // MessageFactory and i = 6 the default; i = 2 and unlisted values throw.
        int p = i - 1;
        switch (p) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageFieldTypes.fieldVerifier, ""});
            case 3:
                return new CountSizeMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        CountSizeMessage countSizeMessage = new CountSizeMessage();
        DEFAULT_INSTANCE = countSizeMessage;
        GeneratedMessageLiteBase.registerDefaultInstance(CountSizeMessage.class, countSizeMessage);
    }
}
