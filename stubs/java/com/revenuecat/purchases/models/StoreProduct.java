// Stand-in for RevenueCat's StoreProduct: a store product with its price and billing period.
package com.revenuecat.purchases.models;

import com.revenuecat.purchases.ProductType;

import java.text.NumberFormat;
import java.util.Currency;

public final class StoreProduct {
    public final String id;
    public final ProductType type;
    public final String title;
    public final Price price;
    public final Period period;
    public final SubscriptionOption defaultOption;

    public StoreProduct(String id, ProductType type, String title, Price price, Period period,
            SubscriptionOption defaultOption) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.price = price;
        this.period = period;
        this.defaultOption = defaultOption;
    }

    /** The price spread over the months of the billing period; null without a period of whole months or years. */
    public Price pricePerMonth() {
        if (period == null) {
            return null;
        }
        int months;
        switch (period.unit) {
            case MONTH:
                months = period.value;
                break;
            case YEAR:
                months = period.value * 12;
                break;
            default:
                return null;
        }
        long micros = price.amountMicros / months;
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(price.currencyCode));
        return new Price(format.format(micros / 1_000_000.0), micros, price.currencyCode);
    }
}
