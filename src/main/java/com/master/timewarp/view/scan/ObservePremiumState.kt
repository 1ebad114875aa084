/*
 * Suspends while collecting premium status, updating the premium buttons on each value.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.ads.PurchaseHelper

internal suspend fun CameraControlFragment.observePremiumState() {
    PurchaseHelper.isPremium().collect(PremiumVisibilityCollector(this))
}
