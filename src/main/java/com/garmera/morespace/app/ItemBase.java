package com.garmera.morespace.app;

// Base of the app's item holders.
public abstract class ItemBase {
}
