package com.garmera.morespace.app;

import java.util.Comparator;
import java.util.Map;

// Orders clones by their place in the saved order; those not in it come after, in the fallback's order.
public final class OrderComparator implements Comparator {
    public final Map positions;
    public final Comparator fallback;
    public final byte kind;

    public OrderComparator(Map positions, Comparator fallback, byte kind) {
        this.positions = positions;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer a = (Integer) positions.get(((AppItem) first).nameKey);
        Integer b = (Integer) positions.get(((AppItem) second).nameKey);
        if (a != null && b != null) {
            return Integer.compare(a, b);
        }
        if (a != null) {
            return -1;
        }
        if (b != null) {
            return 1;
        }
        return fallback.compare(first, second);
    }
}
