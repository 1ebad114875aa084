// Stand-in for the maker's billing library (com.brinedor.purchase), which no registry serves.
// There is no store here: billing initialises at once with nothing bought, and a purchase never
// completes, so the app always runs unpaid.
package com.brinedor.purchase

import android.app.Activity
import android.util.Log

object PurchaseUtils {
    private var removeAds = false

    /** Billing is ready at once: the listener runs before this returns. */
    fun addInitBillingFinishListener(listener: () -> Unit) {
        listener()
    }

    fun isRemoveAds_2(): Boolean = removeAds

    /** The store's formatted price of a plan: none without a store. */
    fun getPrice(productId: String, basePlanId: String): String = ""

    /** The plan's price in micros of its currency: 0 without a store. */
    fun getPriceMicros(productId: String, basePlanId: String): Long = 0

    /** Whether the store offers this offer on the plan to this user: never without a store. */
    fun isOfferAvailable(productId: String, basePlanId: String, offerId: String): Boolean = false

    /** No store answers here, so onPurchased is never called. */
    fun buy(activity: Activity, productId: String, onPurchased: () -> Unit) {
        Log.w("PurchaseUtils", "billing is not available: $productId was not bought")
    }
}
