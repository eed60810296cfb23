package com.garmera.morespace.app;

// protobuf-lite builder: ProtoMessage4's builder.
public final class ProtoBuilder extends MessageBuilderBase {
    public ProtoBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
