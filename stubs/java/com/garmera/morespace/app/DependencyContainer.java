// Stand-in for a Firebase Components internal class, so the app's code compiles and runs.
package com.garmera.morespace.app;

// Hands out the components that a component depends on, by type.
public interface DependencyContainer {
    Object get(Class type);
}
