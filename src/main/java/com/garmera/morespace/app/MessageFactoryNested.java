package com.garmera.morespace.app;

// protobuf-lite builder: the builder of ConfigMessage, ConfigInfoMessage, NameValueMessage and KeyTimestampMessage.
public final class MessageFactoryNested extends MessageBuilderBase {
    public MessageFactoryNested(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
