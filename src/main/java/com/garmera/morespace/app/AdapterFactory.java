package com.garmera.morespace.app;

// Gson's TypeAdapterFactory under the app's name: the adapter for a type, or null when it has none.
public interface AdapterFactory {
    ValueAdapter create(JsonMapper mapper, TypeKey typeKey);
}
