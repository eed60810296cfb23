package com.garmera.morespace.app;

// Generated protobuf-lite message: SettingsMessage's details field. Its fields are not known (the
// info strings are blank), so its schema keeps what it reads as unknown fields.
public final class DetailsMessage extends GeneratedMessageLiteBase {
    private static final DetailsMessage DEFAULT_INSTANCE = new DetailsMessage();

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(DetailsMessage.class, DEFAULT_INSTANCE);
    }

    public static DetailsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
