/*
 * A protobuf-lite message with a name, a description, a summary, a boolean and an enum-valued
 * kind, whose presence is tracked by bits in bitField. The static block registers the single
 * default instance before any lookup. dynamicMethod answers the runtime's requests for schema
 * info, new instances, a factory and that default instance.
 */
package com.garmera.morespace.app;

public final class ConfigInfoMessage extends GeneratedMessageLiteBase {
    private static final ConfigInfoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int kind;
    private boolean enabled;
    private String name = "";
    private String description = "";
    private String summary = "";

    static {
        ConfigInfoMessage configInfoMessage = new ConfigInfoMessage();
        DEFAULT_INSTANCE = configInfoMessage;
        GeneratedMessageLiteBase.registerDefaultInstance(ConfigInfoMessage.class, configInfoMessage);
    }

    public static ConfigInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The runtime's method number minus one selects the answer; case 0 returns 1, meaning the
        // message is initialised.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", FieldTypeHolder.VERIFIER, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigInfoMessage();
            case 4:
                return new MessageFactoryNested(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasKind() {
        return (this.bitField & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasVersion() {
        return (this.bitField & 4) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasDescription() {
        return (this.bitField & 8) != 0;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean hasSummary() {
        return (this.bitField & 16) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getKindNumber() {
        int i = this.kind;
        // Maps stored values 0 to 4 onto 1 to 5; any other value gives 0, which the next line
        // turns into 1, so kind 3 yields 4 and kind 9 yields 1.
        int kindNumber = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
        return kindNumber == 0 ? 1 : kindNumber;
    }
}
