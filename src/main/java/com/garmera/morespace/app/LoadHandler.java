package com.garmera.morespace.app;

// Handles the loads of an ad unit.
public interface LoadHandler {
}
