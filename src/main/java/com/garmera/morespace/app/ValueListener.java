package com.garmera.morespace.app;

import androidx.lifecycle.Observer;

/** Observer of a live value, told through {@link #onResult}. */
public interface ValueListener extends Observer<Object> {
    void onResult(Object value);

    @Override
    default void onChanged(Object value) {
        onResult(value);
    }
}
