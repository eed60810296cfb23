package com.garmera.morespace.app;

/** Base of the engine's settings records. */
public abstract class BasePreferenceStore {
}
