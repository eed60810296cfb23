/*
 * A versioned key-value record kept in a Bundle, which also serves as its lock. Each put raises
 * version; commit() copies version into committedVersion and into the bundle, calls
 * dispatchListeners(), then re-puts the record into SettingsRegistry's cache, which writes the
 * bundle out to shared preferences. One constructor makes a new record, the other restores one
 * from a bundle loaded back from preferences.
 */
package com.garmera.morespace.app;

import android.os.Bundle;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class SettingsRecord extends BasePreferenceStore {

    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public static final String KEY_FOURTH;
    public static final String KEY_COMMITTED;
    public final String key;
    public final WeakHashMap<Object, Object> listeners;
    public final Bundle prefs;
    public int version;
    public final String name;
    public final int mode;
    public int committedVersion;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_FOURTH = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_COMMITTED = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * New record: writes name and mode into the bundle so the saved form carries them, and starts
     * with both versions at 0, so nothing is pending.
     */
    public SettingsRecord(final String s, final int value, final Bundle bundle) {
        super();
        String key = s + StringDecoder.decode(new byte[]{}, new byte[]{}) + value;
        this.listeners = new WeakHashMap<Object, Object>();
        this.key = key;
        this.prefs = bundle;
        this.name = s;
        this.mode = value;
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        this.committedVersion = 0;
        this.version = 0;
    }

    /**
     * Restoring record: name, mode and committed version come from the bundle, with Bundle's
     * defaults of null and 0 when a key is absent; version starts equal to committedVersion.
     */
    public SettingsRecord(final String key, final Bundle prefs) {
        super();
        this.listeners = new WeakHashMap<Object, Object>();
        this.key = key;
        this.prefs = prefs;
        this.name = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.mode = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.committedVersion = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.version = this.committedVersion;
    }

    public final String getString(String paramString) {
        synchronized (prefs) {
            return prefs.getString(paramString, null);
        }
    }

    public final int getInt() {
        String paramString3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronized (this.prefs) {
            return prefs.getInt(paramString3, 0);
        }
    }

    public final void dispatchListeners() {
        // Off the main thread, hands the work to MainThreads.executor and returns without touching
        // the listeners here.
        if (!MainThreads.isMainThread()) {
            ReloadTask loader = new ReloadTask(this, (byte)15);
            MainThreads.executor.execute(loader);
            return;
        }
        synchronized (listeners) {
            Iterator<Object> it = listeners.keySet().iterator();
            if (it.hasNext()) {
                Object listener = it.next();
                if (listener == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    public final void commit() {
        synchronized (prefs) {
            // No put since the last commit means nothing to save: after two putInt calls version
            // is 2 against 0, so 2 is committed; a second commit then returns at once.
            if (version == committedVersion) {
                return;
            }
            committedVersion = version;
            prefs.putInt(KEY_COMMITTED, version);
        }
        // Runs after the bundle lock is released; Cache.put below takes that lock again while it
        // serializes the bundle.
        dispatchListeners();
        SettingsRegistry instance  = SettingsRegistry.instance;
        synchronized (instance) {
            instance.cache.put(SettingsRegistry.PREFERENCE_KEY, key, this);
        }
    }

    public final void putInt(int number, String key) {
        synchronized (prefs) {
            // Counts every write, even of an unchanged value, so the next commit() saves.
            version += 1;
            prefs.putInt(key, number);
        }
    }

    public final void putString(String key, String value){
        synchronized (prefs){
            version += 1;
            prefs.putString(key, value);
        }
    }

    public final void resetCount(){
        String keyStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        putInt(0, keyStr);
    }
}
