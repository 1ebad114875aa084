/*
 * Turns the events of a MAX full-screen ad into calls on a FullscreenAds. Load, display, display
 * failure and hide each map to one method, and a click sets AppOpenAdsManager's ad-other-clicked
 * flag. MaxRewardedListener keeps the same mapping and adds the reward.
 */
package com.brinedor.proxads.ads.max

import android.util.Log
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.base.FullscreenAds

/**
 * Forwards a full-screen MAX ad's events to the ad holding it; onLoaded runs before onLoadSuccess
 * so that the ad is held by then.
 */
internal open class MaxFullscreenListener(
    private val ads: FullscreenAds<*>,
    private val tagAds: String,
    private val onLoaded: () -> Unit,
    private val onFailed: (String) -> Unit
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        Log.d(TAG, "$tagAds onAdLoaded ${ad.networkName}")
        // onLoaded stores the ad first, so onLoadSuccess and whatever it starts find the ad
        // already set.
        onLoaded()
        ads.onLoadSuccess()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Only the error message is passed on; the ad unit id is dropped.
        onFailed(error.message)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ads.onShowSuccess()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Log.d(TAG, "$tagAds onAdDisplayFailed: ${error.message}")
        ads.onShowFailed(error.message)
    }

    override fun onAdHidden(ad: MaxAd) {
        ads.onAdClosed()
    }

    override fun onAdClicked(ad: MaxAd) {
        AppOpenAdsManager.setAdOtherClicked(true)
    }

    private companion object {
        const val TAG = "proxads"
    }
}

internal class MaxRewardedListener(
    private val ads: FullscreenAds<*>,
    tagAds: String,
    onLoaded: () -> Unit,
    onFailed: (String) -> Unit
) : MaxFullscreenListener(ads, tagAds, onLoaded, onFailed), MaxRewardedAdListener {
    override fun onRewardedVideoStarted(ad: MaxAd) {}

    override fun onRewardedVideoCompleted(ad: MaxAd) {}

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        // The reward's amount and label become onGetReward's amount and type. The video started
        // and completed events do nothing.
        ads.onGetReward(reward.amount, reward.label)
    }
}
