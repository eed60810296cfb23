// Stand-in for a Firebase Components internal class, so the app's code compiles and runs.
package com.garmera.morespace.app;

// Makes a component's instance from the components it depends on.
public interface ComponentFactory {
    Object create(DependencyContainer container);
}
