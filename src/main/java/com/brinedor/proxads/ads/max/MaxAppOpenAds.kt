/*
 * Loads and shows a MAX app-open ad through the FullscreenAds flow. loadAds builds a new ad, sends
 * its events through MaxFullscreenListener and logs its revenue, and showFullscreen displays the
 * ad that is held.
 */
package com.brinedor.proxads.ads.max

import android.app.Activity
import com.applovin.mediation.ads.MaxAppOpenAd
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.FullscreenAds

class MaxAppOpenAds(activity: Activity, adsId: String, maxRetryAttempt: Int, tagAds: String = "MaxAppOpen") :
    FullscreenAds<MaxAppOpenAd>(activity, adsId, maxRetryAttempt, tagAds) {

    override fun loadAds() {
        super.loadAds()
        val ad = MaxAppOpenAd(adsId, activity)
        // The ad is stored in ads only when it loads, before onLoadSuccess runs, and a failed load
        // goes to onRequestFailed.
        ad.setListener(MaxFullscreenListener(this, tagAds, { ads = ad }, ::onRequestFailed))
        ad.setRevenueListener { ProxAds.getInstance().logMaxPaidEvent(activity, it) }
        ad.loadAd()
    }

    override fun showFullscreen(ad: MaxAppOpenAd) {
        ad.showAd()
    }
}
