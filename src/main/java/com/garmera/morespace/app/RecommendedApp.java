package com.garmera.morespace.app;

// One app of the recommended-apps config: title, package, link, description, optional icon URL and message.
public final class RecommendedApp {
    public final String title;
    public final String packageName;
    public final String url;
    public final String description;
    public final String iconUrl;
    public final String message;

    public RecommendedApp(String title, String packageName, String url, String description, String iconUrl, String message, String tag) {
        this.title = title;
        this.packageName = packageName;
        this.url = url;
        this.description = description;
        this.iconUrl = iconUrl;
        this.message = message;
    }
}
