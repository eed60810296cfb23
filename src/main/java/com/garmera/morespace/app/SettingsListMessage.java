/*
 * Protobuf-lite message with a name, a list of SettingsMessage items, a nested config, a revision
 * and several flags. Presence of optional fields is tracked as bits in bitField0: 1 for revision,
 * 2 for name, 8 for the nested config and 64 for an extra field. The items list is copy-on-write:
 * each writer first swaps in a mutable copy when the current list is flagged as not mutable, and
 * only then edits it.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.List;

public final class SettingsListMessage extends GeneratedMessageLiteBase {
    private static final SettingsListMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ConfigInfoMessage nestedConfig;
    private boolean enabled;
    private String name = "";
    private FieldList items = ObjectFieldList.EMPTY_LIST;

    private boolean verified;

    private boolean debug;
    private boolean secure;
    private int revision;

    static {
        SettingsListMessage defaultInstance = new SettingsListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLiteBase.registerDefaultInstance(SettingsListMessage.class, defaultInstance);
    }

    public static ListRefresher newBuilder() {
        return (ListRefresher) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String name) {
        this.bitField0 |= 2;
        this.name = name;
    }

    public final void setItemsAt(int index, SettingsMessage value) {
        if (!((MutabilityList) this.items).isMutable) {
            FieldList newList = this.items;
            // Capacity is twice the current size, so 4 items give room for 8 before the slot is
            // replaced.
            this.items = newList.mutableCopyWithCapacity(newList.size() + newList.size());
        }
        this.items.set(index, value);
    }

    // The builder's refresh(): appends the messages to the items.
    public final void addAll(ArrayList messages) {
        if (!((MutabilityList) this.items).isMutable) {
            FieldList list = this.items;
            // Sized for both lists together: 3 existing plus 2 new messages gives capacity 5.
            this.items = list.mutableCopyWithCapacity(list.size() + messages.size());
        }
        this.items.addAll(messages);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Same dispatch as the other messages: 1 gives the byte 1, 3 field info that includes the
        // SettingsMessage class, 4 a new message, 5 a ListRefresher builder, 6 the default.
        int ordinal = methodToInvoke - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE,
                "",
                new Object[] { "", "", "", "", com.garmera.morespace.app.SettingsMessage.class, "", "", "", "", ""
            });
        }
        if (ordinal == 3) {
            return new SettingsListMessage();
        }
        if (ordinal != 4) {
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            throw null;
        }
        return new ListRefresher(DEFAULT_INSTANCE);
    }

    /**
     * Reads bit 1; getRevision alone cannot tell an unset revision from 0.
     */
    public boolean hasRevision() {
        return (bitField0 & 1) != 0;
    }
    public int getRevision() {
        return revision;
    }
    public String getName() {
        return name;
    }
    /**
     * Returns the live field, not a copy.
     */
    public List getItemsList() {
        return items;
    }
    public int getItemsCount() {
        return items.size();
    }
    public SettingsMessage getItem(int index) {
        return (SettingsMessage) items.get(index);
    }
    public boolean hasNestedConfig() {
        return (bitField0 & 8) != 0;
    }
    /**
     * Never returns null: an unset nested config reads as ConfigInfoMessage's default instance.
     */
    public ConfigInfoMessage getNestedConfig() {
        ConfigInfoMessage res = nestedConfig;
        return res == null ? ConfigInfoMessage.getDefaultInstance() : res;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public boolean isDebug() {
        return debug;
    }
    public boolean hasExtra() {
        return (bitField0 & 64) != 0;
    }
    public boolean isSecure() {
        return secure;
    }
}
