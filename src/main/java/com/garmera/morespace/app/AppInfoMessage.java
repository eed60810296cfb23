/*
 * Defines a message type with one shared default instance, created and registered with
 * GeneratedMessageLiteBase when the class loads; dynamicMethod answers the base class's numbered
 * requests.
 */
package com.garmera.morespace.app;

public final class AppInfoMessage extends GeneratedMessageLiteBase {
    private static final AppInfoMessage DEFAULT_INSTANCE;

    static {
        AppInfoMessage appInfoMessage = new AppInfoMessage();
        DEFAULT_INSTANCE = appInfoMessage;
        GeneratedMessageLiteBase.registerDefaultInstance(AppInfoMessage.class, appInfoMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on method - 1: request 1 gives byte 1, 3 message info on the default
        // instance, 4 a new instance, 5 a factory, 6 the shared default; anything else, 2
        // included, reaches the throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AppInfoMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        throw null;
    }
}
