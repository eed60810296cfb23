package com.garmera.morespace.app;

// protobuf-lite builder: the builder of ConfigProto, SettingsEnabledMessage and CountFlagsMessage.
public final class LiteMessageBuilder extends MessageBuilderBase {
    public LiteMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
