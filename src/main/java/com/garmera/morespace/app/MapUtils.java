package com.garmera.morespace.app;

import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {

    /** A map of the entries in their order; a later entry replaces an earlier one of the same key. */
    public static Map buildMap(ConfigEntry... entries) {
        LinkedHashMap map = new LinkedHashMap(entries.length);
        for (ConfigEntry entry : entries) {
            map.put(entry.key, entry.value);
        }
        return map;
    }

    /** The capacity of a hash map that holds that many entries without growing. */
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
