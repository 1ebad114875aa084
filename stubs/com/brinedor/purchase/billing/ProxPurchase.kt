// Stand-in for the maker's billing library (com.brinedor.purchase), which no registry serves:
// reports the same unpaid state as PurchaseUtils.
package com.brinedor.purchase.billing

import com.brinedor.purchase.PurchaseUtils

object ProxPurchase {
    fun getInstance(): ProxPurchase = this

    fun checkPurchased(): Boolean = PurchaseUtils.isRemoveAds_2()
}
