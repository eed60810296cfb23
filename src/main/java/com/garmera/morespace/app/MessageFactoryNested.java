package com.garmera.morespace.app;

// protobuf-lite builder: the builder of ConfigMessage, ConfigMessage4, ProtoMessage3 and SettingsMessage4.
public final class MessageFactoryNested extends MessageBuilderBase {
    public MessageFactoryNested(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
