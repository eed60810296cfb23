package com.garmera.morespace.app;

public final class ProtoMessage4 extends LiteMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int state, bitField;
    private Object payload;
    private long timestamp;
    private int count;

    static {
        final ProtoMessage4 msg = new ProtoMessage4();
        DEFAULT_INSTANCE = msg;
        registerDefault(ProtoMessage4.class, msg);
    }
    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object createInstance(final int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", "", PayloadVariant01.class, "", PayloadVariant02.class, PayloadVariant03.class, PayloadVariant04.class, PayloadVariant05.class, PayloadVariant06.class,
                        PayloadVariant07.class, PayloadVariant08.class, PayloadVariant09.class, PayloadVariant10.class, PayloadVariant11.class, PayloadVariant12.class, PayloadVariant13.class,
                        PayloadVariant14.class, "", PayloadVariant15.class, PayloadVariant16.class, PayloadVariant17.class, PayloadVariant18.class, PayloadVariant19.class, PayloadVariant20.class, PayloadVariant21.class,
                        PayloadVariant22.class, PayloadVariant23.class,
                });
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static void setPayload(ProtoMessage4 protoMessage4, PayloadVariant23 context) {
        protoMessage4.payload = context;
        protoMessage4.state = 38;
    }

    public static
    void setTimestamp(ProtoMessage4 protoMessage4, long timestamp) {
        protoMessage4.bitField |= 1;
        protoMessage4.timestamp = timestamp;
    }
}
