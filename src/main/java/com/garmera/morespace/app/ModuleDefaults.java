/*
 * Holds one shared ContentModule whose four maps are all empty, built once when the class loads.
 */
package com.garmera.morespace.app;

import java.util.Collections;

public final class ModuleDefaults {
    // kotlinx.serialization EmptySerializersModule
    public static final ContentModule EMPTY = new ContentModule(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
}
