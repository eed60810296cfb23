package com.garmera.morespace.app;

// protobuf-lite builder: the builder of messages that have no setters (AppInfoMessage, FlagMessage, StatsProtoMessage ...).
public final class MessageFactory extends MessageBuilderBase {
    public MessageFactory(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
