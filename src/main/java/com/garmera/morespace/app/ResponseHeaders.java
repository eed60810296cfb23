/*
 * Wraps an ordered list of header name/value entries and derives a map from it on first request,
 * cached in cachedMap for later calls.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.chromium.net.UrlResponseInfo;

public final class ResponseHeaders extends UrlResponseInfo.HeaderBlock {
    public Map cachedMap;
    public final List headerList;

    public ResponseHeaders(List headerList) {
        this.headerList = headerList;
    }

    @Override
    public final List getAsList() {
        return this.headerList;
    }

    @Override
    public final Map getAsMap() {
        Map map = this.cachedMap;
        if (map != null) {
            return map;
        }
        // Names are merged case-insensitively, and TreeMap keeps the first spelling as key, e.g.
        // Set-Cookie: a then set-cookie: b gives Set-Cookie -> [a, b].
        TreeMap grouped = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry entry : (List<Map.Entry>) this.headerList) {
            ArrayList values = new ArrayList();
            if (grouped.containsKey(entry.getKey())) {
                // Stored lists are unmodifiable, so each new value copies the earlier ones into a
                // fresh list.
                values.addAll((Collection) grouped.get(entry.getKey()));
            }
            values.add((String) entry.getValue());
            grouped.put((String) entry.getKey(), Collections.unmodifiableList(values));
        }
        Map unmodifiableMap = Collections.unmodifiableMap(grouped);
        this.cachedMap = unmodifiableMap;
        return unmodifiableMap;
    }
}
