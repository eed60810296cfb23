package com.garmera.morespace.app;

// Gives each list item a stable id: a clone by its package and space, any other item by its class.
public final class ItemInterceptor {

    public final long itemId(Object item) {
        if (item instanceof AppItem) {
            return ((AppItem) item).nameKey.hashCode();
        }
        return item.getClass().getName().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ItemInterceptor;
    }

    @Override
    public final int hashCode() {
        return ItemInterceptor.class.hashCode();
    }
}
