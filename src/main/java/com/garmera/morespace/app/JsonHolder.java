package com.garmera.morespace.app;

// kotlinx.serialization Json instance: its settings and its serializers module.
public final class JsonHolder {
    public final JsonSettings configuration;
    public final ContentModule module;

    public JsonHolder(JsonSettings configuration, ContentModule module) {
        this.configuration = configuration;
        this.module = module;
    }
}
