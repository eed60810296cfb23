package com.garmera.morespace.app;

import org.json.JSONObject;

// The fetched Remote Config values (configs) with the personalization metadata of the personalized keys.
public final class PersonalizationConfig {
    public JSONObject configs;
    public JSONObject personalizationMetadata;
}
