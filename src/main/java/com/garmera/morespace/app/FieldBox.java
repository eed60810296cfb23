package com.garmera.morespace.app;

// A field that a HolderFactory makes a holder for.
public final class FieldBox {
}
