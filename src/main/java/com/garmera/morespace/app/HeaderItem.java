package com.garmera.morespace.app;

// One element of a HeaderList: a header value, null for a JSON null.
public final class HeaderItem {
    private final String value;

    public HeaderItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
