package com.garmera.morespace.app;

// An installation's id (text) and auth token (label).
public final class LabelPair {
    public final String text;
    public final String label;

    public LabelPair(String text, String label) {
        this.text = text;
        this.label = label;
    }
}
