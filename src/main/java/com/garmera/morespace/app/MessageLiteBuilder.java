/*
 * A builder for the default message it is given; all editing comes from MessageBuilderBase.
 */
package com.garmera.morespace.app;

// protobuf-lite builder: ConsentMessage's builder.
public final class MessageLiteBuilder extends MessageBuilderBase {
    public MessageLiteBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
