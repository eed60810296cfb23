// Stand-in for a RevenueCat SDK internal class (product query), so the app's code compiles and runs.
package com.garmera.morespace.app;

import java.util.List;

public final class ProductQuery {
    public final List productIds;

    public ProductQuery(List productIds) {
        this.productIds = productIds;
    }
}
