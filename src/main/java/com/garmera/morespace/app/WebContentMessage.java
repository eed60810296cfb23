/*
 * Defines a message type whose default instance is registered with the base class, and whose
 * dynamicMethod answers the runtime's requests for message info, new instances, builders and the
 * default instance.
 */
package com.garmera.morespace.app;

public final class WebContentMessage extends GeneratedMessageLiteBase
{
    private static final WebContentMessage DEFAULT_INSTANCE = new WebContentMessage();
    private int bitField;
    private NestedMessage nested;

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(WebContentMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object dynamicMethod(int methodName) {
        String info;
        Object[] infos;
        // The index is shifted down by one, so 4 maps to case 3 and yields a new empty instance,
        // while 6 returns the shared default.
        switch (methodName - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                info = "";
                infos = new Object[]{"", ""};
                break;
            case 3:
                return new WebContentMessage();
            case 4:
                return new WebContentMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, info, infos);
    }
}
