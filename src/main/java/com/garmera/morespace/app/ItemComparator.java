/*
 * Compares two AppItems by the text of labelInfo.second, ignoring case, and breaks ties by
 * userIndex.
 */
package com.garmera.morespace.app;

import java.util.Comparator;

// Orders list items; kind 4: clones by label, then by space.
public final class ItemComparator implements Comparator {
    public final byte kind;

    public ItemComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        AppItem a = (AppItem) first;
        AppItem b = (AppItem) second;
        // String.valueOf turns a null label into the text "null", so a missing label sorts as that
        // word.
        int byLabel = String.valueOf(a.labelInfo.second).compareToIgnoreCase(String.valueOf(b.labelInfo.second));
        return byLabel != 0 ? byLabel : Integer.compare(a.userIndex, b.userIndex);
    }
}
