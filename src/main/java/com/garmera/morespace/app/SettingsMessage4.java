package com.garmera.morespace.app;

public final class SettingsMessage4 extends GeneratedMessageLiteBase {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bits;
    private long timestamp;
    private String key = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new MessageFactoryNested(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        SettingsMessage4 SettingsMessage4 = new SettingsMessage4();
        DEFAULT_INSTANCE = SettingsMessage4;
        GeneratedMessageLiteBase.registerDefaultInstance(SettingsMessage4.class, SettingsMessage4);
    }
}
