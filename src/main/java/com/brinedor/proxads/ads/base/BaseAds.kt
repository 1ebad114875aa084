/*
 * Abstract base that holds one ad object of type T together with load and show callbacks and state
 * flags. Subclasses do the real loading and showing, then report each event through the on*
 * overrides. Those overrides update the flags, forward the event to the current callback and may
 * start a reload. An ad counts as available only while `ads` is non-null. `show` drops that
 * reference as soon as it hands the ad off, so the next `load` check can pass again.
 */
package com.brinedor.proxads.ads.base

import android.app.Activity
import android.widget.FrameLayout
import com.brinedor.proxads.ads.builder.AdOptionBuilder
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback

abstract class BaseAds<T> protected constructor(protected var activity: Activity, protected var adsId: String) :
    Ads() {

    /**
     * Non-null means an ad is ready. It is set to null right after `showAds`, so each loaded ad is
     * shown at most once.
     */
    protected var ads: T? = null
    protected var adOptionBuilder: AdOptionBuilder? = null
    private var loadCallback: LoadAdsCallback? = null
    private var showCallback: ShowAdsCallback? = null

    private var autoReloadAfterShowSuccess = true
    private var autoReload = true

    @get:JvmName("getLoading") var isLoading: Boolean = false
        private set
    @get:JvmName("getShowing") var isShowing: Boolean = false
        private set


    @get:JvmName("getAvailable") val isAvailable: Boolean
        get() = ads != null
    fun isLoading() = isLoading
    fun isShowing() = isShowing
    fun isAvailable() = isAvailable

    fun setCurrentActivity(activity: Activity) {
        this.activity = activity
    }

    fun setLoadAdsCallback(callback: LoadAdsCallback?) {
        this.loadCallback = callback
    }

    fun setShowAdsCallback(callback: ShowAdsCallback?) {
        this.showCallback = callback
    }

    fun clearLoadAdsCallback() {
        this.loadCallback = null
    }

    fun clearShowAdsCallback() {
        this.showCallback = null
    }

    fun clearAllAdsCallback() {
        clearLoadAdsCallback()
        clearShowAdsCallback()
    }

    fun turnOnAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = true
    }

    fun turnOffAutoReloadAfterShowSuccess() {
        autoReloadAfterShowSuccess = false
    }

    fun turnOnAutoReload() {
        autoReload = true
    }

    fun turnOffAutoReload() {
        autoReload = false
    }

    // Only reports whether a load may start; subclasses perform the actual loading
    override fun load(callback: LoadAdsCallback?): Boolean {
        setLoadAdsCallback(callback)
        // Only reports whether a load may begin. For example, with `ads` null and `isLoading`
        // false it returns true. It never sets `isLoading` itself.
        return !isAvailable && !isLoading
    }

    override fun show(callback: ShowAdsCallback?): Boolean {
        setShowAdsCallback(callback)
        // A show in progress or a pending load rejects the call before any ad is touched.
        if (isShowing || isLoading) {
            return false
        }
        if (!isAvailable) {
            if (autoReload) {
            }
            return false
        }
        // A true result only means the ad was handed off. The real outcome arrives later through
        // `onShowSuccess` or `onShowFailed`.
        showAds(null)
        ads = null
        return true
    }

    open fun setAdsOptionBuilder(builder: AdOptionBuilder) {
        adOptionBuilder = builder
    }

    override fun onLoadSuccess() {
        isLoading = false
        loadCallback?.onLoadSuccess()
    }

    override fun onLoadFailed(message: String) {
        isLoading = false
        loadCallback?.onLoadFailed(message)
    }

    override fun onShowSuccess() {
        // Set here and reset only by `onShowFailed` or `onAdClosed`, so `show` stays blocked until
        // one of those arrives.
        isShowing = true
        showCallback?.onShowSuccess()
        // A reload after a successful show needs both flags. After a failure or close, only
        // `autoReload` is needed.
        if (autoReload && autoReloadAfterShowSuccess) {
            // Passes the stored load callback back in, so the listener survives the reload
            // request.
            load(loadCallback)
        }
    }

    override fun onShowFailed(message: String) {
        isShowing = false
        showCallback?.onShowFailed(message)
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onAdClosed() {
        isShowing = false
        showCallback?.onAdClosed()
        if (autoReload) {
            load(loadCallback)
        }
    }

    override fun onGetReward(amount: Int, type: String) {
        showCallback?.onGetReward(amount, type)
    }

    /**
     * Subclasses that call `super` mark loading here. The flag is cleared by `onLoadSuccess` or
     * `onLoadFailed`.
     */
    open fun loadAds() {
        isLoading = true
    }

    open fun showAds(container: FrameLayout?) {}
}
