package com.garmera.morespace.app;

public final class ProtoMessage2 extends GeneratedMessageLiteBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    private Object zze;
    private int zzd = 0;

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", DefaultMessage.class, AppInfoMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
