/*
 * Static helpers that read typed extras from an Intent through the overloads that take the
 * expected class, so each value comes back already checked against cls.
 */
package com.garmera.morespace.app;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class IntentExtras {
    /**
     * These class-taking Intent overloads exist only from Android 13 (API 33), so callers must
     * check the SDK version first.
     */
    public static <T> T[] getParcelableArray(Intent intent, String str, Class<T> cls) {
        return intent.getParcelableArrayExtra(str, cls);
    }

    public static <T> ArrayList<T> getParcelableArrayList(Intent intent, String str, Class<? extends T> cls) {
        return intent.getParcelableArrayListExtra(str, cls);
    }

    public static <T> T getParcelable(Intent intent, String str, Class<T> cls) {
        return intent.getParcelableExtra(str, cls);
    }

    public static <T extends Serializable> T getSerializable(Intent intent, String str, Class<T> cls) {
        return intent.getSerializableExtra(str, cls);
    }
}
