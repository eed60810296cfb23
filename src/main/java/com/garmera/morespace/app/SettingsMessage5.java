package com.garmera.morespace.app;

public final class SettingsMessage5 extends GeneratedMessageLiteBase {

    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
    private int bitField;
    private int type;
    private FieldList nested;

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage5() {
        super();
        type = 1;
        nested = ObjectFieldList.EMPTY_LIST;
    }

    // Answers the message runtime's requests, selected by index.
    @Override
    public final Object dynamicMethod(int methodName) {
        String info;
        Object[] infos;
        switch (methodName - 1) {
            default:
                throw null;
            case 0:
                return (byte) 1;
            case 2:
                info = "";
                infos = new Object[]{"", "", ValueVerifier.INSTANCE, "", NestedElementMessage.class};
                break;
            case 3:
                return new SettingsMessage5();
            case 4:
                return new SettingsMessage5Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, info, infos);
    }
}
