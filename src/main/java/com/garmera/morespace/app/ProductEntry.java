package com.garmera.morespace.app;

// A product to query from the store: its product type.
public final class ProductEntry {
    public String productType;
}
