/*
 * Gson adapter factory that returns a TreeAdapter only for keys equal to exactType or, when
 * matchSubtypes is set, for keys whose raw type is exactType's type. For any other key it returns
 * null, so Gson goes on to the next factory.
 */
package com.garmera.morespace.app;

import com.google.gson.Gson;

public final class SingleTypeAdapterFactory implements AdapterFactory {
    public final TypeKey exactType;
    public final JsonValueHandler gson;
    public final boolean matchSubtypes;

    public SingleTypeAdapterFactory(JsonValueHandler handler, TypeKey exactType, boolean matchSubtypes) {
        this.gson = handler;
        this.exactType = exactType;
        this.matchSubtypes = matchSubtypes;
    }

    @Override
    public final ValueAdapter create(Gson mapper, TypeKey typeKey) {
        TypeKey exactType = this.exactType;
        boolean matches = true;
        if (!exactType.equals(typeKey) && (!this.matchSubtypes || exactType.type != typeKey.rawType)) {
            matches = false;
        }
        if (matches) {
            return new TreeAdapter(this.gson, mapper, typeKey, this, true);
        }
        return null;
    }
}
