package com.garmera.morespace.app;

// The paywall's subscription terms text and its loading state.
public final class TermsState {
    public final TermsStatus status;
    public final String text;
    public final boolean cached;

    public TermsState(TermsStatus status) {
        this(status, null);
    }

    public TermsState(TermsStatus status, String text) {
        this.status = status;
        this.text = text;
        this.cached = false;
    }
}
