/*
 * Feeds RevenueCat offerings into SubscriptionFragment. On success it keeps the packages of the
 * current offering that are subscriptions or lifetime in-app products and stores the plans state.
 * When packages remain, it also picks a default package, renders, and records a paywall impression
 * once. An error sets the ERROR state and renders. Both paths do nothing once the fragment is
 * detached or has no host.
 */
package com.garmera.morespace.app

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback

class OfferingsCallback(val fragment: SubscriptionFragment) : ReceiveOfferingsCallback {

    override fun onReceived(offerings: Offerings) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (fragment.host == null || !fragment.isAdded) {
            return
        }
        val current = offerings.current
        val availablePackages = current?.availablePackages
        // With no current offering the list is empty, which leads to the EMPTY state.
        val packages = availablePackages ?: emptyList()
        val list = ArrayList<com.revenuecat.purchases.Package>()
        for (item in packages) {
            val identifier = item.identifier
            val packageType = item.packageType
            val type = item.product.type
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A package is kept when it is not the excluded id and is either a subscription
            // product or a lifetime in-app product.
            if (identifier != PackageIds.excludedId && (type == ProductType.SUBS || (packageType == PackageType.LIFETIME && type == ProductType.INAPP))) {
                list.add(item)
            }
        }
        // The order follows the offering, and the default selection is left untouched when nothing
        // is kept.
        fragment.plansState = if (list.isEmpty()) PlansState(PlansStatus.EMPTY) else PlansState(PlansStatus.LOADED, list)
        if (list.isNotEmpty()) {
            // Prefer the annual package, else the first one
            val annual = list.firstOrNull { it.packageType == PackageType.ANNUAL }
            fragment.selectedPackage = annual ?: list.first()
        }
        fragment.renderPlans()
        // The flag is set before tracking, so the impression is recorded once per fragment and
        // only when plans were shown.
        if (list.isNotEmpty() && !fragment.analyticsJob) {
            fragment.analyticsJob = true
            Purchases.sharedInstance.trackCustomPaywallImpression()
        }
    }

    override fun onError(error: PurchasesError) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        error.toString()
        // An error that arrives after the fragment is detached is dropped.
        if (fragment.host != null && fragment.isAdded) {
            fragment.plansState = PlansState(PlansStatus.ERROR)
            fragment.renderPlans()
        }
    }
}
