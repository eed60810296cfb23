package com.garmera.morespace.app;

// The launch ads' settings: launches between two ads, launches a rewarded ad grants, and the prompt's texts
// (null: the app's own strings).
public final class AppConfig {
    public int limit = 3;
    public int count = 5;
    public String title;
    public String message;
}
