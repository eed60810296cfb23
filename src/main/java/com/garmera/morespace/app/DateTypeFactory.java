/*
 * Gives Gson a default date adapter only when the raw type is exactly java.util.Date, and null for
 * any other type.
 */
package com.garmera.morespace.app;

import java.util.Date;

import com.google.gson.Gson;

// Makes the default date adapter for java.util.Date.
public final class DateTypeFactory implements AdapterFactory {
    @Override
    public final ValueAdapter create(Gson mapper, TypeKey typeKey) {
        return typeKey.rawType == Date.class ? new DefaultDateTypeAdapter(DateAdapter.DATE_ADAPTER) : null;
    }
}
