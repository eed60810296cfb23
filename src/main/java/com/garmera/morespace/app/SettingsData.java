package com.garmera.morespace.app;

// Crash-report settings that a JsonParser builds from the settings JSON.
public final class SettingsData {
}
