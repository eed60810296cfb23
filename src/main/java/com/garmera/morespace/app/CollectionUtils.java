package com.garmera.morespace.app;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {

    public static List listOf(Object... elements) {
        return Arrays.asList(elements);
    }

    public static List toImmutableList(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static List asReadOnly(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    public static TrackerEvent createEvent() {
        return new TrackerEvent();
    }
}
