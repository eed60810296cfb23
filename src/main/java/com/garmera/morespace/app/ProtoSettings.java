/*
 * Holds a protobuf-lite style settings message whose generic operations are served by
 * dynamicMethod. A single default instance is created and registered in the static block, and it
 * backs newBuilder as well as the builder and default cases of dynamicMethod. Field presence is
 * tracked as bits in bitField.
 */
package com.garmera.morespace.app;

public final class ProtoSettings extends GeneratedMessageLiteBase {

    private int bitField;
    private int version;
    private String value = "";
    private SettingsMessage config;
    private boolean enabled;
    private boolean active;
    private boolean deprecated;

    private static final ProtoSettings DEFAULT_INSTANCE;

    static {
        ProtoSettings instance = new ProtoSettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLiteBase.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one. For example, 4 reaches case 3 and returns a new empty
        // message, and 1 returns the byte 1. Codes without a case, such as 2, reach throw null and
        // raise NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", "", "", ""};
                ProtoSettings instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", fields);
            }
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasPrimary() {
        return (bitField & 1) != 0;
    }

    public final int getVersion() {
        return version;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Never returns null: an unset config yields SettingsMessage's default instance.
     */
    public final SettingsMessage getConfig() {
        SettingsMessage msg = config;
        if (msg == null) {
            msg = SettingsMessage.getDefaultInstance();
        }
        return msg;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean hasAuxFlag() {
        return (bitField & 32) != 0;
    }

    public final boolean isDeprecated() {
        return deprecated;
    }

    public final void setValue(String str) {
        // Bit 2 marks value present, beside bit 1 for hasPrimary and bit 32 for hasAuxFlag.
        bitField |= 2;
        value = str;
    }
}
