/*
 * Static wrappers that let Java callers reach Kotlin's collection helpers and a few JDK ones, plus
 * one byte test for UTF-8 decoding.
 */
package com.garmera.morespace.app;

import java.util.ArrayList;
import java.util.Set;
import java.util.Comparator;
import java.util.Collection;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {

    /**
     * Arrays.asList gives a fixed-size view backed by the varargs array: set works, while add and
     * remove throw UnsupportedOperationException.
     */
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

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    /**
     * Returns the size when elements is a Collection and defaultSize otherwise, so callers can
     * presize a result list.
     */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static boolean addAll(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }

    // True when b is NOT a UTF-8 continuation byte (10xxxxxx): ProtoWireUtils.readString rejects a
    // multi-byte sequence whose later byte gives true.
    public static boolean isContinuationByte(byte b) {
        // The comparison is signed: bytes 0x80 to 0xBF are -128 to -65, so 0x80 gives false while
        // 'A' (65) or 0xC3 (-61) gives true.
        return b > -65;
    }

    public static ArrayList toArrayList(Collection elements) {
        return new ArrayList(elements);
    }
}
