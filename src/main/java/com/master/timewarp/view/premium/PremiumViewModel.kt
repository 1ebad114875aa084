/*
 * Holds the subscription plan chosen on the premium screen, starting at the yearly one. It answers
 * price and offer questions through PurchaseUtils, using ids from SelectedSub and PurchaseHelper.
 * buy purchases whichever plan is selected when it is called.
 */
package com.master.timewarp.view.premium

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brinedor.purchase.PurchaseUtils
import com.master.timewarp.ads.PurchaseHelper
import java.util.Locale

class PremiumViewModel : ViewModel() {
    private val _selectedSub = MutableLiveData(SelectedSub.YEAR)
    val selectedSub: LiveData<SelectedSub> = _selectedSub

    fun chooseSub(sub: SelectedSub) {
        _selectedSub.value = sub
    }

    fun getPrice(sub: SelectedSub): String = PurchaseUtils.getPrice(sub.subId, sub.basePlanId)

    /** The weekly plan's price per day; the monthly and yearly plans' price per week. */
    fun getSecondPrice(sub: SelectedSub): String {
        val micros = PurchaseUtils.getPriceMicros(sub.subId, sub.basePlanId)
        // With no price known, meaning 0 or less micros, an empty string is returned instead of a
        // figure.
        if (micros <= 0) return ""
        val divisor = when (sub) {
            SelectedSub.WEEK -> 7.0
            // The monthly plan is divided by 30/7, about 4.29 weeks. A yearly price of 52 000 000
            // micros gives 52.00 / 52 = "1.00".
            SelectedSub.MONTH -> 30.0 / 7
            SelectedSub.YEAR -> 52.0
        }
        val perUnit = String.format(Locale.US, "%.2f", micros / 1_000_000.0 / divisor)
        // The first run of digits, dots and commas in the store's price is replaced by the new
        // figure, so the currency sign stays: "$52.00" becomes "$1.00". Locale.US always writes
        // the figure with a dot.
        return Regex("[0-9][0-9.,]*").replaceFirst(getPrice(sub), perUnit)
    }

    fun isWeekOfferAvailable() = PurchaseUtils.isOfferAvailable(
        PurchaseHelper.SUB_WEEK_ID, PurchaseHelper.BASE_PLAN_WEEK, PurchaseHelper.OFFER_WEEK
    )

    fun isYearOfferAvailable() = PurchaseUtils.isOfferAvailable(
        PurchaseHelper.SUB_YEAR_ID, PurchaseHelper.BASE_PLAN_YEAR, PurchaseHelper.OFFER_YEAR
    )

    /**
     * This checks the default locale's country, not the device's location.
     */
    fun isIndianUser() = Locale.getDefault().country == "IN"

    fun buy(activity: Activity, onSuccess: () -> Unit) {
        val sub = _selectedSub.value ?: return
        PurchaseHelper.buy(activity, sub.subId, onSuccess)
    }
}
