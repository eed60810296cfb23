package com.garmera.morespace.app;

// Marker of the app's function types (Kotlin's Function under the app's name).
public interface FunctionBase {
}
