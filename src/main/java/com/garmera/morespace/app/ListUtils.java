package com.garmera.morespace.app;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Kotlin's list helpers under the app's name.
public final class ListUtils {

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
