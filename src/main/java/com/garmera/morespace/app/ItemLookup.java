package com.garmera.morespace.app;

import java.util.List;

public final class ItemLookup {

    // The item of the list whose name key is the given one, or null.
    public static AppItem find(Object items, String nameKey) {
        if (!(items instanceof List)) {
            return null;
        }
        for (Object item : (List) items) {
            if (item instanceof AppItem && ((AppItem) item).nameKey.equals(nameKey)) {
                return (AppItem) item;
            }
        }
        return null;
    }
}
