// Stand-in for RevenueCat's Package: a product on sale in an offering.
package com.revenuecat.purchases;

import com.revenuecat.purchases.models.StoreProduct;

public final class Package {
    public final String identifier;
    public final PackageType packageType;
    public final StoreProduct product;

    public Package(String identifier, PackageType packageType, StoreProduct product) {
        this.identifier = identifier;
        this.packageType = packageType;
        this.product = product;
    }

    public PackageType getPackageType() {
        return packageType;
    }
}
