package com.garmera.morespace.app;

// Loading state of the paywall's plan list.
public enum PlansStatus {
    LOADING,
    EMPTY,
    ERROR,
    LOADED
}
