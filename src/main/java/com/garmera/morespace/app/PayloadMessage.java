/*
 * Generated protobuf-lite message with a payload that takes one of the nested variant types, plus
 * a timestamp and other fields; the protobuf runtime drives it through dynamicMethod. The static
 * block registers the shared default instance. newBuilder and the builder case both start from
 * that instance, so registration must come first. The static setters write the fields directly:
 * setPayload stores a variant together with a state value, and setTimestamp records presence in
 * bitField.
 */
package com.garmera.morespace.app;

public final class PayloadMessage extends GeneratedMessageLiteBase {
    private static final PayloadMessage DEFAULT_INSTANCE;
    /**
     * bitField holds presence bits, of which setTimestamp sets bit 1; state is written only
     * together with payload, in setPayload.
     */
    private int state, bitField;
    private Object payload;
    private long timestamp;
    private int count;

    static {
        final PayloadMessage msg = new PayloadMessage();
        DEFAULT_INSTANCE = msg;
        registerDefaultInstance(PayloadMessage.class, msg);
    }
    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke) {
        // Shifted by one: case 0 returns 1, case 2 the message info, 3 a fresh message, 4 a
        // builder and 5 the default instance. Case 1 and any other value reach default.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The object array lists the nested variant classes, interleaved with strings, for
                // the runtime to build this message's schema.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", PayloadVariant01.class, "", PayloadVariant02.class, PayloadVariant03.class, PayloadVariant04.class, PayloadVariant05.class, PayloadVariant06.class,
                        PayloadVariant07.class, PayloadVariant08.class, PayloadVariant09.class, PayloadVariant10.class, PayloadVariant11.class, PayloadVariant12.class, PayloadVariant13.class,
                        PayloadVariant14.class, "", PayloadVariant15.class, PayloadVariant16.class, PayloadVariant17.class, PayloadVariant18.class, PayloadVariant19.class, PayloadVariant20.class, PayloadVariant21.class,
                        PayloadVariant22.class, PayloadVariant23.class,
                });
            case 3:
                // A new mutable instance, separate from the shared default one.
                return new PayloadMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // throw null raises a NullPointerException for any value not handled above.
                throw null;
        }
    }

    /**
     * Overwrites any earlier payload and sets state to 38 in the same step, so this method always
     * changes the two fields together.
     */
    public static void setPayload(PayloadMessage payloadMessage, PayloadVariant23 context) {
        payloadMessage.payload = context;
        payloadMessage.state = 38;
    }

    public static
    void setTimestamp(PayloadMessage payloadMessage, long timestamp) {
        // Bit 1 marks the timestamp as present, so a timestamp of 0 still counts as set.
        payloadMessage.bitField |= 1;
        payloadMessage.timestamp = timestamp;
    }

    // The payload's variants: generated messages whose fields are not known (the info strings are
    // blank), so their schema keeps what it reads as unknown fields.
    public static final class PayloadVariant01 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant02 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant03 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant04 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant05 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant06 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant07 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant08 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant09 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant10 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant11 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant12 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant13 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant14 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant15 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant16 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant17 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant18 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant19 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant20 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant21 extends GeneratedMessageLiteBase {
    }

    public static final class PayloadVariant22 extends GeneratedMessageLiteBase {
    }

    /**
     * PayloadVariant23 is the one variant type that setPayload accepts.
     */
    public static final class PayloadVariant23 extends GeneratedMessageLiteBase {
    }
}
