package com.garmera.morespace.app;

// Where a native ad shows: the add-app list (the native unit) or the install screen (the big native unit).
public enum AnimationConfig {
    DEFAULT,
    INSTALL_SCREEN
}
