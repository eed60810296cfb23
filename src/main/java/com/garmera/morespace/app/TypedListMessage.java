/*
 * A protobuf-lite message with an int type field that starts at 1 and a list of
 * NestedElementMessage entries that starts as the shared empty list. The runtime reaches the
 * message through dynamicMethod and its registered default instance.
 */
package com.garmera.morespace.app;

public final class TypedListMessage extends GeneratedMessageLiteBase {

    private static final TypedListMessage DEFAULT_INSTANCE = new TypedListMessage();
    private int bitField;
    private int type;
    private FieldList nested;

    static {
        // Registered when the class loads, so the runtime can find the default instance by its
        // class.
        GeneratedMessageLiteBase.registerDefaultInstance(TypedListMessage.class, DEFAULT_INSTANCE);
    }

    public TypedListMessage() {
        super();
        type = 1;
        nested = ObjectFieldList.EMPTY_LIST;
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object dynamicMethod(int methodName) {
        String info;
        Object[] infos;
        // Trace by index: 1 returns byte 1, 3 builds a RawMessageInfo naming
        // ValueVerifier.INSTANCE and NestedElementMessage, 4 a new message, 5 a builder on the
        // default, and 6 the default itself; 2 and any other index throw.
        switch (methodName - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                info = "";
                infos = new Object[]{"", "", ValueVerifier.INSTANCE, "", NestedElementMessage.class};
                break;
            case 3:
                return new TypedListMessage();
            case 4:
                return new TypedListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, info, infos);
    }
}
