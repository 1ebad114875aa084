/*
 * Loads and shows a MAX interstitial through the FullscreenAds flow. Its events go through
 * MaxFullscreenListener and its revenue is logged through ProxAds.
 */
package com.brinedor.proxads.ads.max

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.FullscreenAds

class MaxInterstitialAds(activity: Activity, adsId: String, maxRetryAttempt: Int, tagAds: String = "MaxInterstitial") :
    FullscreenAds<MaxInterstitialAd>(activity, adsId, maxRetryAttempt, tagAds) {

    override fun loadAds() {
        super.loadAds()
        // A new MaxInterstitialAd is built on every loadAds, so each call makes its own request.
        val ad = MaxInterstitialAd(adsId, activity)
        ad.setListener(MaxFullscreenListener(this, tagAds, { ads = ad }, ::onRequestFailed))
        ad.setRevenueListener { ProxAds.getInstance().logMaxPaidEvent(activity, it) }
        ad.loadAd()
    }

    override fun showFullscreen(ad: MaxInterstitialAd) {
        ad.showAd()
    }
}
