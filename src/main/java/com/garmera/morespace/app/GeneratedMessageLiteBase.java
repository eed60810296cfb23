package com.garmera.morespace.app;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

// protobuf-lite GeneratedMessageLite: the base of the generated messages. A message answers the
// runtime's requests in dynamicMethod by number (1 its memoized is-initialized byte, 3 its message
// info, 4 a new instance, 5 a new builder, 6 its default instance); its schema (MessageSchema)
// parses, sizes and writes it. A message that declares no dynamicMethod of its own has no fields.
public abstract class GeneratedMessageLiteBase extends ProtoMessage implements MessageBase, Cloneable {
    private static final ConcurrentHashMap defaultInstances = new ConcurrentHashMap();

    // The fields that the schema reads and writes: no info string names a field, so every field
    // read from the wire stays here and is written back as it came.
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public boolean immutable;

    public static void registerDefaultInstance(Class type, GeneratedMessageLiteBase defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstances.put(type, defaultInstance);
    }

    public static GeneratedMessageLiteBase defaultInstanceOf(Class type) {
        GeneratedMessageLiteBase instance = (GeneratedMessageLiteBase) defaultInstances.get(type);
        if (instance == null) {
            try {
                instance = (GeneratedMessageLiteBase) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No default instance of " + type.getName(), e);
            }
            registerDefaultInstance(type, instance);
        }
        return instance;
    }

    public Object dynamicMethod(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 5:
                return new MessageBuilder(defaultInstanceOf(getClass()));
            case 6:
                return defaultInstanceOf(getClass());
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final MessageBuilderBase createBuilder() {
        return (MessageBuilderBase) dynamicMethod(5);
    }

    public final MessageSchema schema() {
        return new MessageSchema((GeneratedMessageLiteBase) dynamicMethod(6));
    }

    // Parses a whole message from the bytes; extensions are not read (no message declares any).
    public static GeneratedMessageLiteBase parseMessage(GeneratedMessageLiteBase defaultInstance, ByteString bytes, ProtoExtensions extensionRegistry) {
        MessageSchema schema = defaultInstance.schema();
        GeneratedMessageLiteBase message = schema.newMessage();
        byte[] data = bytes.toByteArray();
        schema.parseInto(message, data, 0, data.length, new ParseContext());
        schema.markImmutable(message);
        return message;
    }

    public final UnknownFieldSet mutableUnknownFields() {
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = UnknownFieldSet.create();
        }
        return unknownFields;
    }

    // Built and default messages are immutable: their repeated fields refuse changes, so a setter
    // that finds one copies it first.
    public final void makeImmutable() {
        immutable = true;
        unknownFields.immutable = true;
        for (Class type = getClass(); type != GeneratedMessageLiteBase.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !MutabilityList.class.isAssignableFrom(field.getType()) && !FieldList.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object list = field.get(this);
                    if (list instanceof MutabilityList) {
                        ((MutabilityList) list).makeImmutable();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    // A mutable copy for a builder: repeated fields stay shared until a setter copies them.
    public final GeneratedMessageLiteBase mutableCopy() {
        try {
            GeneratedMessageLiteBase copy = (GeneratedMessageLiteBase) super.clone();
            copy.immutable = false;
            copy.memoizedSize = 0;
            if (unknownFields != UnknownFieldSet.EMPTY) {
                copy.unknownFields = unknownFields.mutableCopy();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws OutputException {
        unknownFields.writeTo(output);
    }

    @Override
    public int computeSize(ObjectCodec schema) {
        return schema.sizeOfMessage(this);
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size == 0 || !immutable) {
            size = unknownFields.getSerializedSize();
            memoizedSize = size;
        }
        return size;
    }
}
