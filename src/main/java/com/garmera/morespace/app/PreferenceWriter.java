package com.garmera.morespace.app;

import android.content.SharedPreferences;

// An edit of the preferences: each set value is written when the edit is applied.
public final class PreferenceWriter {
    public final SharedPreferences.Editor editor;

    public PreferenceWriter(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public final void set(String key, long value) {
        editor.putLong(key, value);
    }
}
