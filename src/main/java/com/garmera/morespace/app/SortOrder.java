package com.garmera.morespace.app;

// Order of the add-app list: by label, by first install time or by last update time.
public enum SortOrder {
    NAME,
    INSTALLED,
    UPDATED
}
