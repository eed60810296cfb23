// Stand-in for a dependency graph's internal class (a provided dependency), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ProviderDependency {
}
