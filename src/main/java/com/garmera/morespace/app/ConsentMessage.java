/*
 * Lite-style protocol message with a kind and a name. The static block creates and registers the
 * shared default instance so the runtime can look it up by class.
 */
package com.garmera.morespace.app;

public final class ConsentMessage extends GeneratedMessageLiteBase {
    private static final ConsentMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int kind_;
    private String name_ = "";

    static {
        ConsentMessage consentMessage = new ConsentMessage();
        DEFAULT_INSTANCE = consentMessage;
        GeneratedMessageLiteBase.registerDefaultInstance(ConsentMessage.class, consentMessage);
    }

    @Override // com.garmera.morespace.app.GeneratedMessageLiteBase
    public final Object dynamicMethod(int i) {
        // The method code is shifted down by one. Code 1 returns the initialized flag 1, 3 the
        // message info, 4 a new instance, 5 a builder and 6 the default instance.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifierHolder.VERIFIER, ""});
            case 3:
                return new ConsentMessage();
            case 4:
                return new MessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
