package com.garmera.morespace.app;

// Which installed apps the add-app list keeps: all, user apps, system apps, or those not yet / already added to the space.
public enum AppFilter {
    ALL,
    USER_APPS,
    SYSTEM_APPS,
    NOT_ADDED,
    ADDED
}
