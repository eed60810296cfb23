/*
 * An immutable record: every field is final and set once in the constructor, in the order of its
 * parameters. The constructor does no checks, so null texts or an empty app list pass through
 * exactly as given.
 */
package com.garmera.morespace.app;

import java.util.List;

// The recommended-apps config read by BackupSupport: flags, texts, reminder intervals in hours and the apps.
public final class BackupStatus {
    public final boolean enabled;
    public final boolean ready;
    public final boolean tertiaryEnabled;
    public final String configId;
    public final String note;
    /**
     * Both intervals are hours, so they must be converted before they are compared with clock
     * times in milliseconds.
     */
    public final long shortInterval;
    public final long longInterval;
    public final int count;
    public final String primaryText;
    public final String secondaryText;
    public final String dismissLabel;
    /**
     * A raw List kept by reference, not copied, so changes the caller makes after construction
     * show through here.
     */
    public final List apps;

    public BackupStatus(boolean enabled, boolean ready, boolean tertiaryEnabled, String configId, String note, long shortInterval, long longInterval, int count, String primaryText, String secondaryText, String dismissLabel, List apps) {
        this.enabled = enabled;
        this.ready = ready;
        this.tertiaryEnabled = tertiaryEnabled;
        this.configId = configId;
        this.note = note;
        this.shortInterval = shortInterval;
        this.longInterval = longInterval;
        this.count = count;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dismissLabel = dismissLabel;
        this.apps = apps;
    }
}
