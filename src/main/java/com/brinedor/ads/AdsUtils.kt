package com.brinedor.ads

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.ads.pro.utils.Utils
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.base.BannerAds
import com.brinedor.proxads.ads.base.NativeAds
import com.brinedor.proxads.ads.builder.DefaultAdRequestBuilder
import com.brinedor.proxads.ads.cache.ProxAdsCache
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback
import com.brinedor.purchase.billing.ProxPurchase

/**
 * The app's ads by placement name (N_Home, I_Back, R_Sound, C_Camera, the ID_* names...): each
 * call finds the placement's ad unit id in the app's raw config_ads_local (see ProxAdsCache) and
 * goes through ProxAds. The splash ad is the interstitial of I_Splash, the app-open ad that of
 * O_Resume. A placement with no ad unit fails through its callback.
 */
object AdsUtils {
    const val SPLASH = "I_Splash"
    const val APP_OPEN = "O_Resume"
    private const val TAG = "AdsUtils"
    private const val SPLASH_TIMEOUT_MS = 10_000L
    private const val WAIT_ADS_TYPE_MS = 1_000L
    private const val POLL_MS = 100L

    private val handler = Handler(Looper.getMainLooper())
    private val requestBuilder = DefaultAdRequestBuilder()

    /** Starts the app-open ads of O_Resume, once the ads type has been set on ProxAds. */
    fun init(application: Application) {
        Utils.init(application)
        ProxAdsCache.instance.getAdsId(application, APP_OPEN)?.let { AppOpenAdsManager.init(application, it) }
    }

    private fun adsId(activity: Activity, position: String): String? =
        ProxAdsCache.instance.getAdsId(activity, position)

    private fun noId(activity: Activity, position: String): String =
        activity.getString(R.string._ads_no_id_for_position, position)

    private fun adsTypeKnown(): Boolean = ProxAds.getInstance().isAdsType.let { it == "admob" || it == "max" }

    /** Runs onReady once ProxAds knows its ads type, or after a second in any case. */
    fun observeLoadAds(activity: Activity, onReady: () -> Unit) {
        val deadline = System.currentTimeMillis() + WAIT_ADS_TYPE_MS
        val check = object : Runnable {
            override fun run() {
                if (activity.isDestroyed) return
                if (adsTypeKnown() || System.currentTimeMillis() >= deadline) onReady() else handler.postDelayed(this, POLL_MS)
            }
        }
        check.run()
    }

    /**
     * Starts loading the splash ad; onDone runs once it has loaded or failed, or after ten seconds,
     * while the owner is not destroyed. Returns null, and never calls onDone, when no splash ad is
     * to be loaded (bought, ads turned off, or no ad unit); otherwise the ad unit id.
     */
    fun loadSplashAds(activity: Activity, owner: LifecycleOwner, onDone: () -> Unit): String? {
        ProxPurchase.getInstance()
        if (ProxPurchase.checkPurchased() || ProxAds.getInstance().isDisableAdsDebug == true) return null
        val id = adsId(activity, SPLASH) ?: return null
        if (ProxAds.getInstance().adsStorage[id]?.isAvailable == true) {
            onDone()
            return id
        }
        var done = false
        val finish = Runnable {
            if (!done && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                done = true
                onDone()
            }
        }
        handler.postDelayed(finish, SPLASH_TIMEOUT_MS)
        ProxAds.getInstance().loadInterstitialAds(activity, id, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                handler.removeCallbacks(finish)
                finish.run()
            }

            override fun onLoadFailed(message: String?) {
                Log.d(TAG, "splash onLoadFailed: $message")
                handler.removeCallbacks(finish)
                finish.run()
            }
        }, requestBuilder, tagAds = "Splash")
        return id
    }

    /** Shows the splash ad loaded by loadSplashAds; one that is not ready fails at once. */
    fun showSplashAds(activity: AppCompatActivity, callback: ShowAdsCallback) {
        val id = adsId(activity, SPLASH) ?: return callback.onShowFailed(noId(activity, SPLASH))
        ProxAds.getInstance().showInterstitialAds(activity, id, callback, autoReload = false, builder = requestBuilder, tagAds = "Splash")
    }

    fun loadInterstitialAds(activity: Activity, position: String) {
        val id = adsId(activity, position) ?: return
        ProxAds.getInstance().loadInterstitialAds(activity, id, null, requestBuilder)
    }

    fun showInterstitialAds(activity: AppCompatActivity, position: String, callback: ShowAdsCallback) {
        val id = adsId(activity, position) ?: return callback.onShowFailed(noId(activity, position))
        ProxAds.getInstance().showInterstitialAds(activity, id, callback, builder = requestBuilder)
    }

    fun loadRewardAds(activity: Activity, position: String) {
        val id = adsId(activity, position) ?: return
        ProxAds.getInstance().loadRewardAds(activity, id, null, requestBuilder)
    }

    /** Shows the reward ad; it loads again once closed, ready for the next reward. */
    fun showRewardAds(activity: AppCompatActivity, position: String, callback: ShowAdsCallback) {
        val id = adsId(activity, position) ?: return callback.onShowFailed(noId(activity, position))
        ProxAds.getInstance().showRewardAds(activity, id, callback, requestBuilder, autoReload = true)
    }

    /** The rewarded interstitial of a placement is served as its reward ad. */
    fun loadRewardInterstitialAds(activity: Activity, position: String) {
        loadRewardAds(activity, position)
    }

    /**
     * Shows the reward ad of the placement, waiting up to timeOut ms for it to load when it is not
     * ready; with no wait (0) an ad that is not ready fails at once.
     */
    fun showRewardInterstitialAds(activity: AppCompatActivity, position: String, timeOut: Long, callback: ShowAdsCallback) {
        val id = adsId(activity, position) ?: return callback.onShowFailed(noId(activity, position))
        if (timeOut <= 0 || ProxAds.getInstance().adsStorage[id]?.isAvailable == true) {
            showRewardAds(activity, position, callback)
            return
        }
        var done = false
        val timeoutTask = Runnable {
            if (!done) {
                done = true
                callback.onShowFailed(activity.getString(R.string._ads_request_timed_out))
            }
        }
        handler.postDelayed(timeoutTask, timeOut)
        ProxAds.getInstance().loadRewardAds(activity, id, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                if (done) return
                done = true
                handler.removeCallbacks(timeoutTask)
                showRewardAds(activity, position, callback)
            }

            override fun onLoadFailed(message: String?) {
                if (done) return
                done = true
                handler.removeCallbacks(timeoutTask)
                callback.onShowFailed(message)
            }
        }, requestBuilder)
    }

    fun loadNativeAds(activity: AppCompatActivity, container: FrameLayout?, position: String, callback: LoadAdsCallback): NativeAds<*>? =
        ProxAdsCache.instance.loadNativeAds(activity, container, position, requestBuilder, callback)

    /** A collapsible banner, anchored at the bottom. */
    fun loadBannerAds(activity: AppCompatActivity, container: FrameLayout, position: String, callback: LoadAdsCallback): BannerAds<*>? {
        val id = adsId(activity, position)
        if (id == null) {
            callback.onLoadFailed(noId(activity, position))
            return null
        }
        return ProxAds.getInstance().loadBannerAds(activity, container, id, requestBuilder, callback, collapsibleType = "bottom")
    }

    fun registerDisableOpenAdsAt(activityClass: Class<*>) {
        AppOpenAdsManager.disableAt(activityClass)
    }

    /** No app-open ad over the screen being created. */
    fun disableOpenAds() {
        AppOpenAdsManager.disableAtCurrentActivity()
    }
}
