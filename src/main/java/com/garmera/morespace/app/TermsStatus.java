package com.garmera.morespace.app;

// Loading state of the paywall's subscription terms.
public enum TermsStatus {
    LOADING,
    UNAVAILABLE,
    ERROR,
    LOADED
}
