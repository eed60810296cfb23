/*
 * Builder for a message type. It returns the shared default message and clones itself through
 * cloneBuilder.
 */
package com.garmera.morespace.app;

public final class MessageBuilder extends MessageBuilderBase implements MessageOrBuilderBase {
    @Override
    public final MessageBase getDefaultMessage() {
        return defaultInstance;
    }

    @Override // com.garmera.morespace.app.MessageBuilderBase, java.lang.Object
    public final Object clone() {
        return cloneBuilder();
    }

    public MessageBuilder(MessageBase message) {
        super(message);
    }
}
