package com.garmera.morespace.app;

// Base of the app's snap helpers (CenterSnapHelper).
public abstract class SnapHelperBase {
}
