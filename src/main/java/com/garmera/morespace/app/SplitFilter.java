package com.garmera.morespace.app;

// Package-type filter of the add-app list: all, single APK only, or with split APKs only.
public enum SplitFilter {
    ALL,
    SINGLE,
    SPLIT_ONLY
}
