package com.garmera.morespace.app;

import androidx.activity.result.contract.ActivityResultContract;

// An activity-result contract as ActivityLauncher hands it to its ResultRegistry; also the argument
// check that ResourceHolder makes.
public abstract class ByteCodec extends ActivityResultContract<Object, Object> {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
