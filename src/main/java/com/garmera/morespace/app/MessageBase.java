package com.garmera.morespace.app;

// protobuf-lite GeneratedMessageLite: a message whose builder works on a copy.
public abstract class MessageBase implements Cloneable {

    public final MessageBase copy() {
        try {
            return (MessageBase) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
