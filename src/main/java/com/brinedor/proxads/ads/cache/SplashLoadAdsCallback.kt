/*
 * Load listener for a splash ad. The first load result, success or failure, ends the splash flow
 * through the `splashDone` flag shared on `ProxAdsCache`. The listener clears every pending
 * message on `handlerSplashAds`, then shows the ad or reports the failure, but only while the
 * activity is still alive.
 */
package com.brinedor.proxads.ads.cache

import android.app.Activity
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.builder.AdOptionBuilder
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback

class SplashLoadAdsCallback(private val proxAdsCache: ProxAdsCache,
                            private val activity: Activity, private val type: String, private val adsId: String,
                            private val callback: ShowAdsCallback, private val maxRetryAttempt: Int,
                            private val dialogLoading: Boolean, private val tagAds: String,
                            private val builder: AdOptionBuilder) : LoadAdsCallback() {
    override fun onLoadSuccess() {
        super.onLoadSuccess()
        // Once any path has set `splashDone`, later results are ignored.
        if (proxAdsCache.splashDone) {
            return
        }
        proxAdsCache.splashDone = true
        // Passing null removes every queued callback and message on that handler, so nothing
        // posted earlier runs after this result.
        proxAdsCache.handlerSplashAds.removeCallbacksAndMessages(null)
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Any other `type` shows nothing, but the splash is still marked shown and the stored
            // ad is still removed.
            when (type) {
                "open" -> ProxAds.getInstance().showAppOpenAds(activity, adsId, callback, false, maxRetryAttempt, dialogLoading, "${tagAds}AppOpen")
                "inter" -> ProxAds.getInstance().showInterstitialAds(activity, adsId, callback, false, builder, maxRetryAttempt, dialogLoading, "${tagAds}Interstitial")
            }
            proxAdsCache.setFirstShowSplashAdsSuccess(activity)
            ProxAds.getInstance().removeAdsStorage(adsId)
        }
    }

    override fun onLoadFailed(message: String) {
        super.onLoadFailed(message)
        if (proxAdsCache.splashDone) {
            return
        }
        // Set before the activity check. A destroyed or finishing activity therefore ends the
        // splash silently, with no callback.
        proxAdsCache.splashDone = true
        proxAdsCache.handlerSplashAds.removeCallbacksAndMessages(null)
        if (!activity.isDestroyed && !activity.isFinishing) {
            // The failure reaches the caller's callback through `callbackWithDelayIfNeed`, not
            // directly.
            proxAdsCache.callbackWithDelayIfNeed(activity, tagAds, message, callback)
            ProxAds.getInstance().removeAdsStorage(adsId)
        }
    }
}
