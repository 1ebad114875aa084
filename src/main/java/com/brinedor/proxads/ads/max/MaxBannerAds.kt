/*
 * Loads a MAX banner view and places it in a container. Each loadAds builds a new MaxAdView and
 * destroys the previous one, and a view becomes ads only after it has loaded. showAds then moves
 * that view into the given or the remembered container. Pause and resume switch auto-refresh off
 * and on, and destroyAds releases the view.
 */
package com.brinedor.proxads.ads.max

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.base.BannerAds

/** A MAX banner, 50 dp high and as wide as the container. */
class MaxBannerAds(activity: Activity, container: FrameLayout, adsId: String, private val tagAds: String = "MaxBanner") :
    BannerAds<MaxAdView>(activity, container, adsId) {
    /**
     * The latest view built, kept before it loads so that pause, resume and destroy reach it.
     */
    private var adView: MaxAdView? = null

    override fun loadAds() {
        super.loadAds()
        Log.d(TAG, "$tagAds loadAds $adsId")
        val view = MaxAdView(adsId, activity)
        // The previous view is destroyed before the reference to it is replaced.
        adView?.destroy()
        adView = view
        // The height is 50 dp in pixels, cut to an integer: at density 2.75, 50 × 2.75 = 137.5,
        // which gives 137.
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, (50 * activity.resources.displayMetrics.density).toInt()
        )
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                ads = view
                onLoadSuccess()
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                Log.d(TAG, "$tagAds onAdLoadFailed: ${error.message}")
                onLoadFailed(error.message)
            }

            override fun onAdDisplayed(ad: MaxAd) {
                onShowSuccess()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onShowFailed(error.message)
            }

            override fun onAdHidden(ad: MaxAd) {}

            override fun onAdClicked(ad: MaxAd) {
                AppOpenAdsManager.setAdOtherClicked(true)
            }

            override fun onAdExpanded(ad: MaxAd) {}

            override fun onAdCollapsed(ad: MaxAd) {}
        })
        view.setRevenueListener { ProxAds.getInstance().logMaxPaidEvent(activity, it) }
        view.loadAd()
    }

    override fun showAds(container: FrameLayout?) {
        // A given container replaces the remembered one. With neither, nothing happens. With no
        // loaded view, the container is still remembered.
        val target = container ?: this.container ?: return
        this.container = target
        val view = ads ?: return
        removeShimmer()
        (view.parent as? ViewGroup)?.removeView(view)
        target.addView(view)
    }

    override fun resumeAds() {
        adView?.startAutoRefresh()
    }

    override fun pauseAds() {
        adView?.stopAutoRefresh()
    }

    override fun destroyAds() {
        super.destroyAds()
        adView?.destroy()
        adView = null
        ads = null
    }

    private companion object {
        const val TAG = "proxads"
    }
}
