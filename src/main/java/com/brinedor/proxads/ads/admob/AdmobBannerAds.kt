/*
 * Loads an anchored adaptive AdMob banner into its own AdView and puts it into a container once
 * loaded. loadAds builds the view, sizes it from the container's width, wires its events to
 * BannerAds and sends the request; impressions count as show success and clicks go to
 * AppOpenAdsManager. showAds then swaps the shimmer for the view, and resumeAds, pauseAds and
 * destroyAds pass the host's lifecycle on to the AdView.
 */
package com.brinedor.proxads.ads.admob

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.base.BannerAds

/**
 * An anchored adaptive AdMob banner as wide as its container (or the screen). A collapsibleType of
 * "top" or "bottom" asks AdMob for a collapsible banner anchored there.
 */
class AdmobBannerAds(
    activity: Activity,
    container: FrameLayout,
    adsId: String,
    private val collapsibleType: String = "normal",
    private val tagAds: String = "AdmobBanner"
) : BannerAds<AdView>(activity, container, adsId) {
    private var adView: AdView? = null

    override fun loadAds() {
        super.loadAds()
        Log.d(TAG, "$tagAds loadAds $adsId")
        val view = AdView(activity)
        // Each load uses a new AdView, and the one from the previous load is destroyed first.
        adView?.destroy()
        adView = view
        view.setAdSize(adSize())
        view.adUnitId = adsId
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "$tagAds onAdLoaded")
                // ads is set only here, so showAds adds nothing until a load succeeds.
                ads = view
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d(TAG, "$tagAds onAdFailedToLoad: ${error.message}")
                onLoadFailed(error.message)
            }

            override fun onAdImpression() {
                onShowSuccess()
            }

            override fun onAdClicked() {
                // Flags the click so that coming back from it does not bring an app-open ad.
                AppOpenAdsManager.setAdOtherClicked(true)
            }
        }
        view.onPaidEventListener = OnPaidEventListener { ProxAds.getInstance().logAdmobPaidEvent(activity, it) }
        val request = AdRequest.Builder().also { builder ->
            adOptionBuilder?.invoke(builder)
            // Only top or bottom adds the collapsible extra for the AdMob adapter; the default
            // normal, or any other value, asks for a plain banner.
            if (collapsibleType == "top" || collapsibleType == "bottom") {
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", collapsibleType) })
            }
        }.build()
        view.loadAd(request)
    }

    /** Puts the loaded banner in the container in place of the shimmer; before it loads nothing changes. */
    override fun showAds(container: FrameLayout?) {
        val target = container ?: this.container ?: return
        this.container = target
        val view = ads ?: return
        // The shimmer comes out, then the view is detached from any earlier parent, since addView
        // throws for a child that already has one.
        removeShimmer()
        (view.parent as? ViewGroup)?.removeView(view)
        target.addView(view)
    }

    override fun resumeAds() {
        adView?.resume()
    }

    override fun pauseAds() {
        adView?.pause()
    }

    override fun destroyAds() {
        super.destroyAds()
        adView?.destroy()
        adView = null
        ads = null
    }

    private fun adSize(): AdSize {
        val metrics = activity.resources.displayMetrics
        // Width in dp: a container 1080 px wide at density 2.75 gives 392. A container not laid
        // out yet (width 0) falls back to the screen width.
        val widthPixels = container?.width?.takeIf { it > 0 } ?: metrics.widthPixels
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (widthPixels / metrics.density).toInt())
    }

    private companion object {
        const val TAG = "proxads"
    }
}
