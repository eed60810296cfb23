package com.garmera.morespace.app;

// The DateAdapter for java.util.Date itself: hands the parsed date on as it is.
public final class DefaultDateAdapter extends DateAdapter {
    public DefaultDateAdapter(Class type) {
        super(type);
    }
}
