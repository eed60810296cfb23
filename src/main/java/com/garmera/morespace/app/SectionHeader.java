package com.garmera.morespace.app;

// A titled section in the sectioned list of installed apps.
public final class SectionHeader {
    public final String title;

    public SectionHeader(String title) {
        this.title = title;
    }
}
