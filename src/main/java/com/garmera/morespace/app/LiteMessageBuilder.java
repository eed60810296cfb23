package com.garmera.morespace.app;

// protobuf-lite builder: the builder of ConfigProto, ConfigProtoB and ConfigProtoC.
public final class LiteMessageBuilder extends MessageBuilderBase {
    public LiteMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
