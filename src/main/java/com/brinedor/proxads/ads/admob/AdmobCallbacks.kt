package com.brinedor.proxads.ads.admob

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.base.BaseAds
import com.brinedor.proxads.ads.builder.AdOptionBuilder

/** A request with the plugins of the ad's option builder applied, if it has one. */
internal fun AdOptionBuilder?.buildAdRequest(): AdRequest =
    AdRequest.Builder().also { this?.invoke(it) }.build()

/** Forwards a full-screen AdMob ad's events to the ad holding it. */
internal fun fullScreenContentCallback(ads: BaseAds<*>, tagAds: String) = object : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        Log.d(TAG, "$tagAds onAdShowed")
        ads.onShowSuccess()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        Log.d(TAG, "$tagAds onAdFailedToShow: ${error.message}")
        ads.onShowFailed(error.message)
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d(TAG, "$tagAds onAdDismissed")
        ads.onAdClosed()
    }

    override fun onAdClicked() {
        // The click leaves the app: coming back must not bring an app-open ad
        AppOpenAdsManager.setAdOtherClicked(true)
    }
}

private const val TAG = "proxads"
