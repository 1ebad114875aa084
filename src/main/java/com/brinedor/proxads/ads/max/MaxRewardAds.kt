/*
 * Loads and shows a MAX rewarded ad through the FullscreenAds flow, with revenue logged through
 * ProxAds.
 */
package com.brinedor.proxads.ads.max

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.FullscreenAds

class MaxRewardAds(activity: Activity, adsId: String, maxRetryAttempt: Int, tagAds: String = "MaxReward") :
    FullscreenAds<MaxRewardedAd>(activity, adsId, maxRetryAttempt, tagAds) {

    override fun loadAds() {
        super.loadAds()
        val ad = MaxRewardedAd.getInstance(adsId, activity)
        // MaxRewardedListener is used in place of the plain listener so that the user's reward
        // reaches onGetReward, while load, show and close are handled as for the other full-screen
        // ads.
        ad.setListener(MaxRewardedListener(this, tagAds, { ads = ad }, ::onRequestFailed))
        ad.setRevenueListener { ProxAds.getInstance().logMaxPaidEvent(activity, it) }
        ad.loadAd()
    }

    override fun showFullscreen(ad: MaxRewardedAd) {
        ad.showAd()
    }
}
