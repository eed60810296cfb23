/*
 * Builder for WebContentMessage, starting from the default instance it is handed.
 */
package com.garmera.morespace.app;

// protobuf-lite builder: WebContentMessage's builder.
public final class WebContentMessageBuilder extends MessageBuilderBase {
    public WebContentMessageBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
