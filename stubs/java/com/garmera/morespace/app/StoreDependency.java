// Stand-in for a dependency graph's internal class (the store an application service is made with), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class StoreDependency {
}
