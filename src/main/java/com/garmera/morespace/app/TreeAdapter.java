package com.garmera.morespace.app;

import java.io.IOException;

import com.google.gson.Gson;

// Gson's TreeTypeAdapter under the app's name: reads and writes one type through its handler; a
// null-safe one reads and writes JSON null itself.
public final class TreeAdapter extends ValueAdapter {
    public final JsonValueHandler handler;
    public final Gson mapper;
    public final TypeKey typeKey;
    public final AdapterFactory factory;
    public final boolean nullSafe;

    public TreeAdapter(JsonValueHandler handler, Gson mapper, TypeKey typeKey, AdapterFactory factory, boolean nullSafe) {
        this.handler = handler;
        this.mapper = mapper;
        this.typeKey = typeKey;
        this.factory = factory;
        this.nullSafe = nullSafe;
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        if (nullSafe && in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return handler.read(in, typeKey);
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        if (nullSafe && value == null) {
            out.nullValue();
            return;
        }
        handler.write(out, value, typeKey);
    }
}
