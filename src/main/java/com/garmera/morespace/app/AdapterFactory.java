package com.garmera.morespace.app;

import com.google.gson.Gson;

// Gson's TypeAdapterFactory under the app's name: the adapter for a type, or null when it has none.
public interface AdapterFactory {
    ValueAdapter create(Gson mapper, TypeKey typeKey);
}
