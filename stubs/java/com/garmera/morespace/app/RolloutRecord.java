// Stand-in for a Firebase Crashlytics internal class (a rollout assignment as crash reports carry it), so the app's code compiles and runs.
package com.garmera.morespace.app;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one rollout assignment; toJson writes it under five JSON keys, and equals and hashCode
 * both cover all five fields, so RolloutList.update treats an equal list as unchanged.
 */
public final class RolloutRecord {
    public final String id;
    public final String variant;
    public final String value;
    public final String key;
    public final long version;

    public RolloutRecord(String id, String variant, String value, String key, long version) {
        this.id = id;
        this.variant = variant;
        this.value = value;
        this.key = key;
        this.version = version;
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("rolloutId", id).put("variantId", variant).put("parameterKey", key)
                .put("parameterValue", value).put("templateVersion", version);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RolloutRecord)) {
            return false;
        }
        RolloutRecord record = (RolloutRecord) other;
        return id.equals(record.id) && variant.equals(record.variant) && value.equals(record.value)
                && key.equals(record.key) && version == record.version;
    }

    @Override
    public final int hashCode() {
        return (id + variant + value + key).hashCode() * 31 + Long.hashCode(version);
    }
}
