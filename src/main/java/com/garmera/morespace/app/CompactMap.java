package com.garmera.morespace.app;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// An unmodifiable map in the order its entries were put (guava ImmutableMap).
public final class CompactMap extends AbstractMap {
    public final Map entries;

    public CompactMap(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    // From alternating keys and values; a repeated key is noted in the builder (its extra).
    public static CompactMap create(int size, Object[] keysAndValues, TypedHolder builder) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[i * 2];
            Object value = keysAndValues[i * 2 + 1];
            Object previous = map.put(key, value);
            if (previous != null && builder.extra == null) {
                builder.extra = new DuplicateEntry(key, previous, value);
            }
        }
        return new CompactMap(map);
    }

    @Override
    public final Set entrySet() {
        return entries.entrySet();
    }
}
