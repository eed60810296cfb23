package com.garmera.morespace.app;

// protobuf-lite builder: SettingsMessage2's builder.
public final class MessageFactory2 extends MessageBuilderBase {
    public MessageFactory2(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
