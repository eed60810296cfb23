package com.garmera.morespace.app;

public final class SettingsProto extends jt4 {
    private static final SettingsProto defaultInstance = new SettingsProto();
    private int bitField0;
    private int count;
    private int flags;
    private int mode;
    private int sortOrder;
    private NestedMessage nestedMessage;
    private nt4 entries = kt4.e;
    private String name = "";

    static {
        jt4.l(SettingsProto.class, defaultInstance);
    }

    @Override
    public final Object f(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new av4(defaultInstance, "", new Object[]{"", "", "", SortOptionVerifier.INSTANCE, "", FilterVerifiers.DISPLAY, "", ModeVerifier.INSTANCE, "", FilterVerifiers.ENTRY, "", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new ul4(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
