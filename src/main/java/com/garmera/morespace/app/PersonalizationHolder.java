package com.garmera.morespace.app;

// Remote Config's personalization listener: reports each personalized parameter that is read
// (ActionRunnable kind 3) through its tracker.
public final class PersonalizationHolder {
    public PersonalizationTracker tracker;
}
