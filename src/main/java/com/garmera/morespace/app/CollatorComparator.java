/*
 * Sorts PackageData items by label with a java.text.Collator, so the order follows the collator's
 * locale rules rather than raw char codes; kind is stored but never consulted.
 */
package com.garmera.morespace.app;

import java.text.Collator;
import java.util.Comparator;

// Orders installed apps by label with the locale's collator.
public final class CollatorComparator implements Comparator {
    public final Collator collator;
    public final byte kind;

    public CollatorComparator(Collator collator, byte kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return collator.compare(((PackageData) first).getLabel(), ((PackageData) second).getLabel());
    }
}
