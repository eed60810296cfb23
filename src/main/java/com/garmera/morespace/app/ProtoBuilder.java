package com.garmera.morespace.app;

// protobuf-lite builder: PayloadMessage's builder.
public final class ProtoBuilder extends MessageBuilderBase {
    /**
     * Hands the message's default instance to the shared builder base, which does all the
     * building.
     */
    public ProtoBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
