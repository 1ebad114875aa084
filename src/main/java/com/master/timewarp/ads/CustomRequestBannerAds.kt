/*
 * Wraps an AdMob AdView in a BannerAds subclass that builds, loads and shows a banner inside a
 * FrameLayout container, optionally as a collapsible banner. initAds creates a fresh AdView and
 * listener, loadAds sends the request, and onAdLoaded calls showAds, which swaps out the view kept
 * in prevAds. attach sets the container and shows either a shimmer placeholder while loading or
 * the ad, and startAutoRequest then rebuilds and reloads every 90 seconds until detach. The
 * companion keeps one instance per position string, and paid events are logged to Firebase, with
 * small amounts accumulated in shared preferences.
 */
package com.master.timewarp.ads

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.master.timewarp.utils.dp
import com.master.timewarp.R
import com.brinedor.proxads.adsv3.ProxAds
import com.brinedor.proxads.adsv3.admob.openads.AdmobOpenAppManager
import com.brinedor.proxads.adsv3.base.BannerAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * collapsibleType adds collapsible request extras only when it is "top" or "bottom"; a null
 * adsSize selects the anchored adaptive size; isShowAdsWhenLoaded decides whether onAdLoaded puts
 * the ad into the container.
 */
class CustomRequestBannerAds @JvmOverloads constructor(
    activity: Activity, adId: String,
    var collapsibleType: String? = null,
    var adsSize: AdSize? = null,
    var isShowAdsWhenLoaded: Boolean = true
) : BannerAds<AdView>(
    activity, null,
    adId
), CoroutineScope {
    /**
     * Coroutines launched in this scope run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Holds the AdView currently placed in the container, so that while initAds builds a
     * replacement, the old view stays on screen until showAds swaps it out and destroys it.
     */
    private var prevAds: AdView? = ads

    override fun initAds() {
        super.initAds()
        // When ads differs from prevAds, it was built but never shown, so it is destroyed here;
        // the visible prevAds is left for showAds to remove.
        if (ads != prevAds) ads?.destroy()
        ads = AdView(activity)

        if (adsSize == null)
            ads?.setAdSize(getAdSizeDefault())
        else
            ads?.setAdSize(adsSize!!)

        ads?.adUnitId = adId
        // The listener is set on ads!!, so it must run after the new AdView has been assigned.
        initAdListener()
    }

    private fun initAdListener() {
        ads!!.apply {
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.d(_TAG, "BannerAdmob $adId onAdLoaded")
                    onLoadSuccess()
                    // stopAutoRequest clears isShowAdsWhenLoaded, so a load that completes after
                    // detach is kept but not added to the container until attach sets the flag
                    // again.
                    if (isShowAdsWhenLoaded && ProxAds.isNetworkAvailable(activity)) {
                        container?.visibility = View.VISIBLE
                        showAds()
                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d(_TAG, "BannerAdmob $adId onAdClosed")
                    // For collapsible banners, the container height is reset to the ad's own
                    // height through the dp extension, e.g. an ad height of 50 becomes 50.dp.
                    if (collapsibleType == "top" || collapsibleType == "bottom") {
                        container?.updateLayoutParams {
                            height = (ads?.adSize?.height ?: 0).dp
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d(_TAG, "BannerAdmob $adId onAdFailedToLoad: ${loadAdError.message}")
                    onLoadFailed(loadAdError.message)

                    // The container is hidden only when the failure happens with no network; other
                    // failures leave it as it is.
                    if (!ProxAds.isNetworkAvailable(activity)) {
                        container?.visibility = View.GONE
                    }
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d(_TAG, "BannerAdmob ${adId} onAdImpression")
                    try {
                        onShowSuccess()
                        // The shimmer placeholder is removed on the first impression, unless the
                        // activity is already destroyed; any exception here is only printed.
                        if (shimmer != null && !activity.isDestroyed) {
                            container?.removeView(shimmer!!)
                            shimmer = null
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    Log.d(_TAG, "BannerAdmob onAdClicked")
                    AdmobOpenAppManager.adOtherClicked = true
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d(_TAG, "BannerAdmob ${adId} onAdOpened")
                    if (collapsibleType == "top" || collapsibleType == "bottom") {
                        container?.updateLayoutParams {
                            height = (ads?.adSize?.height ?: 0).dp
                        }
                    }
                }
            }

            onPaidEventListener = OnPaidEventListener { value ->
                Log.d(TAG, "BannerAdmob onPaidEvent")

                val bundle = Bundle()
                // valueMicros is in millionths, e.g. 2500 micros gives 0.0025.
                val valueInUsd: Double = value.valueMicros.toDouble() / 1000000
                bundle.putDouble("value", valueInUsd)
                bundle.putString(
                    "currency",
                    "USD"
                )
                bundle.putString(
                    "precisionType",
                    value.precisionType.toString()
                )
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("Ad_Impression_Revenue", bundle)

                // troas
                val sharedPref = activity.getSharedPreferences("prox", Context.MODE_PRIVATE)
                // Revenue is accumulated across events and logged only once the running total
                // reaches 0.01: a cache of 0.008 plus 0.0025 gives 0.0105, which is logged and
                // resets the cache to 0; a smaller total is stored and carried forward.
                val cachedRevenue = sharedPref.getFloat("TaichiTroasCache", 0f)
                val newTroasCache = (cachedRevenue + valueInUsd).toFloat()
                if (newTroasCache >= 0.01) {
                    logTaichiTroasFirebaseAdRevenueEvent(newTroasCache)
                    sharedPref.edit().putFloat("TaichiTroasCache", 0f).apply()
                } else {
                    sharedPref.edit().putFloat("TaichiTroasCache", newTroasCache).apply()
                }
            }
        }
    }

    /**
     * Logs the accumulated total that was built up in the shared preferences cache by the
     * paid-event listener.
     */
    private fun logTaichiTroasFirebaseAdRevenueEvent(revenue: Float) {
        val bundle = Bundle()
        bundle.putDouble("value", revenue.toDouble())
        bundle.putString("currency", "USD")
        FirebaseAnalytics.getInstance(activity).logEvent("Total_Ads_Revenue_001", bundle)
    }

    override fun loadAds() {
        super.loadAds()
        val adRequestBuilder = AdRequest.Builder()
        // Any other collapsibleType value, including null, sends a plain banner request with no
        // extras.
        if (collapsibleType == "top" || collapsibleType == "bottom") {
            val extras = Bundle()
            extras.putString("collapsible", collapsibleType)
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        }

        // ads must already exist, so initAds has to run before every loadAds.
        ads!!.loadAd(adRequestBuilder.build())
        turnOffAutoReload()
    }

    /**
     * Sets the flag so that later loads are shown, then shows a shimmer placeholder while a load
     * is in progress, or otherwise shows the current ad straight away.
     */
    fun attach(container: FrameLayout) {
        this.container = container
        isShowAdsWhenLoaded = true
        if (isLoading) {
            enableShimmer(R.layout.shimmer_banner)
        } else {
            showAds()
        }
    }

    override fun showAds() {
        super.showAds()
        // Once a new AdView has replaced prevAds, the old one is removed from the container and
        // destroyed before ads becomes the new prevAds.
        if (prevAds != ads) {
            container?.removeView(prevAds)
            prevAds?.destroy()
            prevAds = ads
        }

        (ads?.parent as? ViewGroup)?.removeView(ads)
        // A View can have only one parent, so ads is first detached from any previous parent;
        // addView would throw otherwise.
        container?.addView(ads)
    }

    /**
     * Created on the first startAutoRequest; it is lateinit, so other callers check isInitialized
     * before using it.
     */
    lateinit var autoRequestHandler: Handler
    fun startAutoRequest() {
        // Clears the callbacks of the previous handler, so calling attach again does not stack a
        // second 90-second loop.
        if (::autoRequestHandler.isInitialized) {
            autoRequestHandler.removeCallbacksAndMessages(null)
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        autoRequestHandler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                initAds()
                Log.d(_TAG, "run: load ads in auto mode")
                loadAds()
                // The runnable reposts itself, giving one rebuild and reload every 90,000 ms; the
                // first one fires 90 seconds after start, not at once.
                autoRequestHandler.postDelayed(this, 90_000)
            }
        }
        autoRequestHandler.postDelayed(runnable, 90_000)
    }

    /**
     * Stops the reload loop, empties the container and restores its height to WRAP_CONTENT,
     * destroys both views, then builds and preloads a fresh ad that stays hidden because the flag
     * is now false.
     */
    fun detach() {
        stopAutoRequest()
        container?.removeAllViews()
        container?.updateLayoutParams {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        destroyAds()
        initAds()
        Log.d(_TAG, "run: load ads in detach")
        loadAds()
    }

    override fun destroyAds() {
        super.destroyAds()
        // The check prevents destroying the same AdView twice when prevAds and ads are the same
        // object.
        if (prevAds != ads) prevAds?.destroy()
        prevAds = null
        ads?.destroy()
        ads = null
    }

    /**
     * Before startAutoRequest has run there is no handler, so only the flag is cleared.
     */
    private fun stopAutoRequest() {
        isShowAdsWhenLoaded = false
        if (::autoRequestHandler.isInitialized) {
            autoRequestHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun enableShimmer(shimmerLayout: Int) {
        val builder = Shimmer.ColorHighlightBuilder()
            .setBaseColor(Color.parseColor("#ffffffff")) // base color of shimmer effect
            .setHighlightColor(Color.parseColor("#0d000000")) // color of shimmer highlight
            .setDuration(1000) // duration of one repeat in milliseconds
            .setRepeatDelay(200) // add delay between repeats
            .setHighlightAlpha(0.2F)

        // The placeholder fills the container width; the given layout is inflated into it, and
        // removeAllViews below clears anything already shown.
        shimmer = ShimmerFrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        activity.layoutInflater.inflate(shimmerLayout, shimmer)
        shimmer!!.setShimmer(builder.build())
        shimmer!!.startShimmer()
        container?.removeAllViews()
        container?.addView(shimmer)
    }

    /**
     * Gives the adaptive width in dp as screen pixels divided by density, e.g. 1080 px at density
     * 2.75 is 392.7, truncated to 392.
     */
    private fun getAdSizeDefault(): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    companion object {
        /**
         * Maps a position string to its banner; another initAds call for the same position
         * overwrites the entry.
         */
        private val adsByPosition = hashMapOf<String, CustomRequestBannerAds>()

        @JvmStatic
        lateinit var instance: CustomRequestBannerAds

        @JvmStatic
        fun initAds(
            activity: Activity,
            position: String,
            id: String,
            collapType: String
        ) {
            // The ad loads straight away; container is still null, so a load that finishes before
            // attach shows nothing until attach sets the container.
            val ads = CustomRequestBannerAds(activity, id, collapType)
            ads.initAds()
            ads.loadAds()
            adsByPosition[position] = ads
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun initAds(
            activity: Activity,
            position: String,
            collapType: String
        ) {
            val id = getIdAdsByPosition(position)
            // When getIdAdsByPosition returns null, nothing is created or registered for that
            // position.
            if (id != null) {
                val ads = CustomRequestBannerAds(activity, id, collapType)
                ads.initAds()
                ads.loadAds()
                adsByPosition[position] = ads
            }
        }

        @JvmStatic
        fun attach(position: String, container: FrameLayout) {
            Log.d("proxads", "attach: ${adsByPosition[position]}")
            // Nothing happens when shouldShowAds is false or no banner is registered for the
            // position.
            if (shouldShowAds)
                adsByPosition[position]?.apply {
                    attach(container)
                    startAutoRequest()
                }
        }

        @JvmStatic
        fun detach(position: String) {
            if (shouldShowAds)
                adsByPosition[position]?.apply {
                    detach()
                }
        }
    }

}
