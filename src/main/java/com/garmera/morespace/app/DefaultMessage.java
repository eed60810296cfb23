/*
 * Defines a message type with one shared default instance, built once in the static block and
 * registered with the base class, and answers the base class's generic operations through
 * dynamicMethod.
 */
package com.garmera.morespace.app;

public final class DefaultMessage extends GeneratedMessageLiteBase {

    private static final DefaultMessage DEFAULT_INSTANCE;
    static {
        DefaultMessage message = new DefaultMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLiteBase.registerDefaultInstance(DefaultMessage.class, message);
    }

    // Message without fields: answers the generic message operations by index
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The index is shifted down by one first: 1 gives the byte 1, 3 gives message info built
        // on the default instance, 4 a new instance, 5 a factory and 6 the shared instance; 2 and
        // any other value reach the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                DefaultMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
