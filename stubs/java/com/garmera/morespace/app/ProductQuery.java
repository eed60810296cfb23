// Stand-in for a RevenueCat SDK internal class (product query), so the app's code compiles and runs.
package com.garmera.morespace.app;

public final class ProductQuery {
}
