package com.garmera.morespace.app;

// The options a Play services API client is made with: the API it reports for.
public final class ClientSettings {
    public final String api;

    public ClientSettings(String api) {
        this.api = api;
    }
}
