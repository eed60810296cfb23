package com.garmera.morespace.app;

// protobuf-lite builder: ProtoSettings's builder.
public final class ProtoSettingsBuilder extends MessageBuilderBase {
    /**
     * Adds nothing to its base; the default instance passed in decides which message it builds.
     */
    public ProtoSettingsBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
