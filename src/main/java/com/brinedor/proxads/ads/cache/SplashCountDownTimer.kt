/*
 * A one-second timer with a 100 ms tick that decides when `ProxAdsCache.showSplashAds` is called
 * with the stored arguments. For the "admob" or "max" ad types it fires on the first tick and
 * cancels itself. For any other type it waits for `onFinish`, about 1000 ms later.
 */
package com.brinedor.proxads.ads.cache

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.builder.AdOptionBuilder
import com.brinedor.proxads.ads.callback.ShowAdsCallback

class SplashCountDownTimer(private val tagAds: String, private val proxAdsCache: ProxAdsCache, private val adsId: String,
                           private val timeout: Int, private val type: String,
                           private val activity: Activity, private val maxRetryAttempt: Int,
                           private val builder: AdOptionBuilder, private val callback: ShowAdsCallback,
                           private val dialogLoading: Boolean) : CountDownTimer(1000, 100) {
    override fun onTick(millisUntilFinished: Long) {
        // The type is read on every tick, so a type that becomes "admob" or "max" mid-countdown
        // triggers early.
        if (ProxAds.getInstance().isAdsType == "admob" || ProxAds.getInstance().isAdsType == "max") {
            Log.d("proxadscache", "$tagAds onTick: $millisUntilFinished")
            // Cancelling first keeps `onFinish` from calling `showSplashAds` a second time.
            cancel()
            proxAdsCache.showSplashAds(adsId, timeout, type, activity, maxRetryAttempt, tagAds, builder, callback, dialogLoading)
        }
    }

    override fun onFinish() {
        proxAdsCache.showSplashAds(adsId, timeout, type, activity, maxRetryAttempt, tagAds, builder, callback, dialogLoading)
    }

}
