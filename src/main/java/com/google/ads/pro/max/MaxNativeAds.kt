/*
 * Wraps an AppLovin MAX native ad. The code inflates a layout, binds its child views by id into a
 * MaxNativeAdView, loads the ad into that view and places it in a container, logging each stage as
 * an analytics event. loadAds must run before showAds, because showAds only moves whatever view
 * `ads` holds. If the load is still running, the view is added invisible behind a shimmer. When
 * the load finishes, the callback fills the assets, stores the returned view in `ads`, makes it
 * visible and removes the shimmer. When preventClick is on, a square grid of blank views is laid
 * over the ad, and only the listed cells catch taps.
 */
package com.google.ads.pro.max

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.Toast
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.cache.PreventClick
import com.google.ads.pro.manager.utils.LogPaidEvent
import com.google.ads.pro.utils.convertToCamelCase
import com.google.ads.pro.utils.logFirebaseEvent
import com.google.ads.pro.utils.Utils
import com.brinedor.proxads.R

/**
 * idShowAds goes into every event name next to tagAds. preventClick, when present with status
 * true, turns on the tap-blocking grid.
 */
class MaxNativeAds(
    activity: Activity,
    container: FrameLayout?,
    private var layoutAdId: Int,
    adsId: String,
    private var isTrackingLoadTime: Boolean = false,
    private var tagAds: String = "Native",
    val idShowAds: String,
    val preventClick: PreventClick?
) : NativeAds<MaxNativeAdView?>(activity, container, layoutAdId, adsId) {

    /** ProxAds' form: the tag also stands for the placement in the logged events. */
    constructor(activity: Activity, container: FrameLayout?, layoutAdId: Int, adsId: String, tagAds: String) :
            this(activity, container, layoutAdId, adsId, false, tagAds, tagAds, null)

    /**
     * The inflated layout is null until loadAds runs. It is kept so that populateNativeAdView can
     * find grid_layout inside it.
     */
    private var layoutAd: View? = null

    override fun loadAds() {
        super.loadAds()

        val context = Utils.getContext()

        logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallLoad")
        // attachToRoot is false, so the container only supplies layout params. The view is
        // attached later, through MaxNativeAdView and showAds.
        layoutAd = LayoutInflater.from(context).inflate(layoutAdId, container, false)

        val nativeAdViewBinder = MaxNativeAdViewBinder.Builder(layoutAd!!)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setAdvertiserTextViewId(R.id.ad_advertiser)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()

        // `ads` is assigned before the load starts. A showAds call made during loading therefore
        // already has a view to place, kept invisible.
        ads = MaxNativeAdView(nativeAdViewBinder, context)

        try {
            val loader = MaxNativeAdLoader(adsId, context)
            // Each paid impression is logged through LogPaidEvent under the same placement and tag
            // as the other events.
            loader.setRevenueListener { ad ->
                Log.d("AdsManager", "$tagAds onPaidEvent" + ad.revenue)
                LogPaidEvent.log(context, ad, idShowAds, tagAds)
            }
            loader.setNativeAdListener(object : MaxNativeAdListener() {
                override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_LoadDone")
                    // Track ad load time
                    val loadTime = System.currentTimeMillis() - timeStartLoadAds
                    // loadTime is in milliseconds from the stamp set just before loadAd. For
                    // example, a start at 1000 and a callback at 2500 log 1500 under "number".
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_TimeLoadDone", Bundle().apply { putLong("number", loadTime) })
                    Log.d("AdsManager", "$tagAds onNativeAdLoaded ${ad.networkName}")
                    // onLoadSuccess runs before the asset views are filled in below.
                    this@MaxNativeAds.onLoadSuccess()
                    // Add ad view to view.
                    populateNativeAdView(ad.nativeAd, nativeAdView)
                    ads = nativeAdView
                    this@MaxNativeAds.ads?.visibility = View.VISIBLE
                    try {
                        // Removing a shimmer that is not in the container changes nothing. The try
                        // only guards against an exception.
                        container?.removeView(shimmer)
                    } catch (ignored: Exception) {
                    }
                }

                override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                    logFirebaseEvent("MAX_${tagAds}_${idShowAds}_LoadFail", Bundle().apply { putString("errormsg", error.message) })
                    Log.d("AdsManager", "$tagAds onNativeAdLoadFailed: ${error.message}")
                    this@MaxNativeAds.onLoadFailed(error.message)

                }

                override fun onNativeAdClicked(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onNativeAdClicked")
                    AppOpenAdsManager.setAdOtherClicked(true)
                }

                override fun onNativeAdExpired(ad: MaxAd) {
                    Log.d("AdsManager", "$tagAds onNativeAdExpired")
                }

            })

            Log.d("AdsManager", "$tagAds loadAds")
            // The timer starts here, after inflation and listener setup, so the logged load time
            // covers only the network load.
            timeStartLoadAds = System.currentTimeMillis()
            loader.loadAd(ads)
        } catch (e: Exception) {
            // An exception from building the loader or calling loadAd is only logged as an event.
            // onLoadFailed is not called for it.
            logFirebaseEvent("MAX_${tagAds}_LoadFailTryCatch", Bundle().apply { putString("errormsg", e.message) })
        }
        // Auto-reload is turned off after every load attempt, including one that threw.
        turnOffAutoReload()
    }


    /**
     * This stays true from the start of showAds until the posted block runs, so a second showAds
     * call in that window returns at once.
     */
    private var isRunShowAds = false
    override fun showAds(containerNative: FrameLayout?) {
        super.showAds(containerNative)
        try {
            if (isRunShowAds) return
            isRunShowAds = true
            if (containerNative == null) {
                isRunShowAds = false
                return
            }
            logFirebaseEvent("MAX_${tagAds}_${idShowAds}_CallShow")
            containerNative.removeAllViews()
            // Storing the new container makes the load callback remove the shimmer from this
            // container rather than an older one.
            container = containerNative
            if (ads == null)
                logFirebaseEvent("MAX_${idShowAds}_NotAvailable")
            // Placement is posted to the container's message queue. The guard flag is reset inside
            // the post, so it is cleared even when `ads` is null.
            containerNative.post {
                ads?.let {
                    if (isLoading()) {
                        enableShimmer()
                        it.visibility = View.INVISIBLE
                    } else it.visibility = View.VISIBLE
                    (it.parent as? ViewGroup)?.removeView(it)
                    logFirebaseEvent("MAX_${idShowAds}_Displayed")
                    containerNative.addView(it)
                }
                isRunShowAds = false
            }
        } catch (e: Exception) {
            logFirebaseEvent("MAX_${idShowAds}_ShowFTryC")
        }
    }

    override fun destroyAds() {
        super.destroyAds()
        Log.d("AdsManager", "$tagAds destroyAds: ")
        // Callbacks are cleared before the reference is dropped, so a late load result cannot
        // reach a destroyed instance.
        clearAllAdsCallback()
        ads = null
    }

    /**
     * Each asset is filled in its own try, so a failure on one leaves the others shown. A missing
     * asset is made INVISIBLE, which keeps its space in the layout.
     */
    private fun populateNativeAdView(nativeAd: MaxNativeAd?, adView: MaxNativeAdView?) {

        val gridLayout = layoutAd?.findViewById<GridLayout>(R.id.grid_layout)

        if (preventClick?.status == true) {
            // The work is posted so the grid's width and height are already measured when the cell
            // sizes are divided out.
            gridLayout?.post {

                // For numCol 3, the grid is 3x3 with 9 cells, and each cell is a third of the
                // grid's width and height. If numCol is null, totalCells is 0 and the loop never
                // divides by zero.
                val size = preventClick.numCol
                gridLayout.columnCount = size ?: 0
                gridLayout.rowCount = size ?: 0
                val totalCells = size?.times(size) ?: 0

                val preventClickPos = preventClick.preventClickPos

                // With the default horizontal orientation, cells fill row by row, so index i sits
                // at row i / size and column i % size. For a 3x3 grid, index 4 is the centre.
                for (i in 0 until totalCells) {
                    val view = View(activity)
                    view.layoutParams = GridLayout.LayoutParams()
                    val params = GridLayout.LayoutParams()
                    params.width = gridLayout.width / (size ?: 0)
                    params.height = gridLayout.height / (size ?: 0)
                    view.layoutParams = params

                    view.setOnClickListener {
                        Toast.makeText(activity, " clicked", Toast.LENGTH_SHORT).show()
                    }

                    // Only listed indexes are VISIBLE and take the tap. INVISIBLE cells receive no
                    // touch events, so taps there reach the ad underneath.
                    if (checkExit(preventClickPos, i)) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.INVISIBLE
                    }
                    gridLayout.addView(view)
                }

            }
        } else {
            // Without preventClick, the grid is removed from layout so it cannot cover the ad.
            gridLayout?.visibility = View.GONE
        }

        try {
            adView!!.titleTextView.text = nativeAd!!.title

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.body == null) {
                adView!!.bodyTextView.visibility = View.INVISIBLE
            } else {
                adView!!.bodyTextView.visibility = View.VISIBLE
                adView.bodyTextView.text = nativeAd.body
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.advertiser == null) {
                adView!!.advertiserTextView.visibility = View.INVISIBLE
            } else {
                adView!!.advertiserTextView.visibility = View.VISIBLE
                adView.advertiserTextView.text = nativeAd.advertiser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.icon == null) {
                adView!!.iconImageView.visibility = View.INVISIBLE
            } else {
                adView!!.iconImageView.visibility = View.VISIBLE
                adView.iconImageView.setImageURI(nativeAd.icon!!.uri)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.mediaView == null) {
                adView!!.mediaContentViewGroup.visibility = View.INVISIBLE
            } else {
                adView!!.mediaContentViewGroup.visibility = View.VISIBLE
                // Old children are cleared first, so repeated population does not stack media
                // views.
                adView.mediaContentViewGroup.removeAllViews()
                adView.mediaContentViewGroup.addView(nativeAd.mediaView)
            }
        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }


        try {
            if (nativeAd!!.optionsView == null) {
                adView!!.optionsContentViewGroup.visibility = View.INVISIBLE
            } else {
                adView!!.optionsContentViewGroup.visibility = View.VISIBLE
                adView.optionsContentViewGroup.removeAllViews()
                adView.optionsContentViewGroup.addView(nativeAd.optionsView)
            }
        } catch (
            e: Exception
        ) {
            e.printStackTrace()
        }

        try {
            if (nativeAd!!.callToAction == null) {
                adView!!.callToActionButton.visibility = View.INVISIBLE
            } else {
                adView!!.callToActionButton.visibility = View.VISIBLE
                // Only the text before the first comma is shown. For example, "Install,Open"
                // becomes a camel-cased "Install".
                adView.callToActionButton.text = convertToCamelCase(nativeAd.callToAction!!.split(",")[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Linear membership test: returns true if index appears anywhere in value, and false for an
     * empty list.
     */
    private fun checkExit(value: List<Int>, index: Int): Boolean {
        value.forEach {
            if (it == index) return true
        }
        return false
    }
}
