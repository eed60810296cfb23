// Stand-in for RevenueCat's Price: an amount in micros with its formatted text.
package com.revenuecat.purchases.models;

public final class Price {
    public final String formatted;
    public final long amountMicros;
    public final String currencyCode;

    public Price(String formatted, long amountMicros, String currencyCode) {
        this.formatted = formatted;
        this.amountMicros = amountMicros;
        this.currencyCode = currencyCode;
    }
}
