package com.garmera.morespace.app;

// Base of the app's empty event payloads.
public class PlaceholderBase {
}
