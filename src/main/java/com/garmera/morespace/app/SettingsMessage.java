/*
 * Lite protocol-buffer message whose optional fields are tracked in one bit field: 1 for details,
 * 2 for settings, 4 for an extra flag, 8 for name. A single default instance is created and
 * registered in the static initializer. dynamicMethod returns the objects the message runtime asks
 * for by number, and the getters fall back to defaults for unset message fields.
 */
package com.garmera.morespace.app;

public final class SettingsMessage extends GeneratedMessageLiteBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; only setName changes it in the shown code.
     */
    private int bitField;
    private DetailsMessage details;
    private boolean enabled;
    private String name = "";
    private ConfigInfoMessage settings;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLiteBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.garmera.morespace.app.GeneratedMessageLiteBase
    public final Object dynamicMethod(int method) {
        // Switching on method minus one means method 1 yields the byte 1, 3 the message info, 4 a
        // fresh instance, 5 a builder and 6 the default instance; 2 and any other value reach the
        // default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final boolean hasDetails() {
        return (this.bitField & 1) != 0;
    }

    public final DetailsMessage getDetails() {
        DetailsMessage detailsMessage = this.details;
        // An unset details field reads as DetailsMessage's default instance rather than null;
        // getSettings does the same for its type.
        return detailsMessage == null ? DetailsMessage.getDefaultInstance() : detailsMessage;
    }

    public final boolean hasSettings() {
        return (this.bitField & 2) != 0;
    }

    public final ConfigInfoMessage getSettings() {
        ConfigInfoMessage configInfoMessage = this.settings;
        return configInfoMessage == null ? ConfigInfoMessage.getDefaultInstance() : configInfoMessage;
    }

    public final boolean hasExtra() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // Sets bit 8 so that hasName reports true for any name passed in, including the same value
        // as the default.
        this.bitField |= 8;
        this.name = name;
    }
}
