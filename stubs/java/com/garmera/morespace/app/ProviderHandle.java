// Stand-in for a dependency graph's internal interface (provides a dependency), so the app's code compiles and runs.
package com.garmera.morespace.app;

public interface ProviderHandle extends DependencyProvider {
}
