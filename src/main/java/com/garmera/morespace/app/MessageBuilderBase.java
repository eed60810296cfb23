package com.garmera.morespace.app;

// protobuf-lite GeneratedMessageLite.Builder: edits a copy of the default message until build().
public class MessageBuilderBase implements Cloneable {
    public final MessageBase defaultInstance;
    public MessageBase instance;
    public boolean built;

    public MessageBuilderBase(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = ((GeneratedMessageLiteBase) defaultInstance).mutableCopy();
    }

    // A built message stays as it is: the next change works on a new copy.
    public final void copyOnWrite() {
        if (built) {
            instance = ((GeneratedMessageLiteBase) instance).mutableCopy();
            built = false;
        }
    }

    public final MessageBase build() {
        if (!built) {
            ((GeneratedMessageLiteBase) instance).makeImmutable();
            built = true;
        }
        return instance;
    }

    public final MessageBuilderBase cloneBuilder() {
        try {
            MessageBuilderBase builder = (MessageBuilderBase) super.clone();
            builder.instance = ((GeneratedMessageLiteBase) instance).mutableCopy();
            builder.built = false;
            return builder;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
