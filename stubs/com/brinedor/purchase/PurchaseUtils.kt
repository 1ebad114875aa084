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

    /** No store answers here, so onPurchased is never called. */
    fun buy(activity: Activity, productId: String, onPurchased: () -> Unit) {
        Log.w("PurchaseUtils", "billing is not available: $productId was not bought")
    }
}
