package com.garmera.morespace.app;

// Extra keys of the add-app screen's result.
public final class IntentKeys {
    // Set when the result is a picked APK file rather than an installed app.
    public static final String RESULT_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
