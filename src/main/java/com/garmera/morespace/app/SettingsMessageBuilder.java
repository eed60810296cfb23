/*
 * Builder for SettingsMessage; it only forwards the default instance to MessageBuilderBase.
 */
package com.garmera.morespace.app;

// protobuf-lite builder: SettingsMessage's builder.
public final class SettingsMessageBuilder extends MessageBuilderBase {
    public SettingsMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
