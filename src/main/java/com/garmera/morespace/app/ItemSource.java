package com.garmera.morespace.app;

// Where a list of items or an item result comes from.
public interface ItemSource extends ResultSource {
}
