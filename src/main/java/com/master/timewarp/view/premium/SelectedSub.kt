package com.master.timewarp.view.premium

import com.master.timewarp.ads.PurchaseHelper

/** The subscription plans offered on the premium screen, with their store ids. */
enum class SelectedSub(val subId: String, val basePlanId: String) {
    WEEK(PurchaseHelper.SUB_WEEK_ID, PurchaseHelper.BASE_PLAN_WEEK),
    MONTH(PurchaseHelper.SUB_MONTH_ID, PurchaseHelper.BASE_PLAN_MONTH),
    YEAR(PurchaseHelper.SUB_YEAR_ID, PurchaseHelper.BASE_PLAN_YEAR)
}
