package com.garmera.morespace.app;

// What the paywall's status card shows.
public enum SubscriptionStatus {
    CHECKING,
    ACTIVATING,
    NOT_SUBSCRIBED,
    ACTIVE,
    ERROR
}
