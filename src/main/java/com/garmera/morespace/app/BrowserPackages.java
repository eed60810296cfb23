package com.garmera.morespace.app;

// The SI browser that the add-app screen offers for WhatsApp.
public final class BrowserPackages {
    public static final String PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
