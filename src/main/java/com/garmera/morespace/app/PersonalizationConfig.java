package com.garmera.morespace.app;

import org.json.JSONObject;

// The fetched Remote Config values (configs) with the personalization metadata of the personalized keys.
public final class PersonalizationConfig {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;

    public PersonalizationConfig(JSONObject configs, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.personalizationMetadata = personalizationMetadata;
    }
}
