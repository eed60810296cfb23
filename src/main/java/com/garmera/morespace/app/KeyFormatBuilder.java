/*
 * Builds KeyFormat messages by handing the message's default instance to MessageBuilderBase.
 */
package com.garmera.morespace.app;

// protobuf-lite builder: KeyFormat's builder.
public final class KeyFormatBuilder extends MessageBuilderBase {
    public KeyFormatBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
