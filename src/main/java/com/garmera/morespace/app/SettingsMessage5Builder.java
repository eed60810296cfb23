package com.garmera.morespace.app;

// protobuf-lite builder: SettingsMessage5's builder.
public final class SettingsMessage5Builder extends MessageBuilderBase {
    public SettingsMessage5Builder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
