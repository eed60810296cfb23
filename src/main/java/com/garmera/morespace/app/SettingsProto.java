/*
 * A settings message built on GeneratedMessageLiteBase, holding int fields, a name, a nested
 * message and a list of entries. The static block registers the default instance for the class,
 * and dynamicMethod answers the base class's numbered requests by returning an initialized flag, a
 * schema description, a new instance, a builder or the shared default instance.
 */
package com.garmera.morespace.app;

public final class SettingsProto extends GeneratedMessageLiteBase {
    private static final SettingsProto defaultInstance = new SettingsProto();
    private int bitField0;
    private int count;
    private int flags;
    private int mode;
    private int sortOrder;
    private NestedMessage nestedMessage;
    /**
     * Starts as the shared empty list rather than a list owned by this instance.
     */
    private FieldList entries = ObjectFieldList.EMPTY_LIST;
    private String name = "";

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The request number is shifted down by one, so requests 1, 3, 4, 5 and 6 are handled and
        // any other value, including 2, throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema pairs the default instance with an array that includes verifier
                // objects for the sort, display, mode and entry values.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", SortOptionVerifier.INSTANCE, "", FilterVerifiers.DISPLAY, "", ModeVerifier.INSTANCE, "", FilterVerifiers.ENTRY, "", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
