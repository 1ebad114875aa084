/*
 * Holds the app's premium flag as a state flow and keeps it in step with PurchaseUtils. init
 * registers a listener that, once billing setup finishes, reads isRemoveAds_2 on the Default
 * dispatcher and stores the result. buy sets the flag to true when its purchase callback runs.
 * checkPurchased and its wrappers read the current value synchronously, so they report false until
 * one of those two paths has run.
 */
package com.master.timewarp.ads

import android.app.Activity
import com.master.timewarp.utils.logd
import com.brinedor.purchase.PurchaseUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object PurchaseHelper : CoroutineScope {
    const val BASE_PLAN_WEEK = "premium-weekly"
    const val BASE_PLAN_MONTH = "premium-monthly"
    const val BASE_PLAN_YEAR = "premium-yearly"
    const val SUB_WEEK_ID = "premium_weekly"
    const val SUB_MONTH_ID = "premium_monthly"
    const val SUB_YEAR_ID = "premium_yearly_sub"


    const val INDIA_BASE_PLAN_YEAR = "premium-yearly-india"
    const val OFFER_WEEK = "week-free-trial"
    const val OFFER_YEAR = "yearly-sale-off"

    private val _isPremium = MutableStateFlow(false)
    /**
     * Renaming the getter keeps it from clashing on the JVM with the isPremium() function below,
     * since both would otherwise compile to isPremium().
     */
    @get:JvmName("premiumState")
    val isPremium: StateFlow<Boolean> = _isPremium.asStateFlow()
    fun isPremium() = isPremium

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    fun init() {
        PurchaseUtils.addInitBillingFinishListener {
            launch {
                "purchased = ${PurchaseUtils.isRemoveAds_2()} in actionpurchase".logd("PurchaseHelper")
                _isPremium.value = PurchaseUtils.isRemoveAds_2()
            }
        }
    }

    fun checkPurchased(): Boolean {
        return _isPremium.value
    }
    fun isNotPurchased() = !checkPurchased()

    fun isPurchased() = checkPurchased()

    fun buy(activity: Activity, id: String, onPurchaseSuccess: () -> Unit = {}) {
        PurchaseUtils.buy(activity, id) {
            // The flag is set directly from the callback, without asking PurchaseUtils again.
            _isPremium.value = true
            onPurchaseSuccess()
        }
    }
}
