/*
 * Keeps one native ad per position string for fullscreen slots and tracks each ad's lifecycle in
 * adsStateMap alongside adsMap. show() either starts a new ad through load() and puts it in the
 * container once loading succeeds, or reuses the stored ad. When the stored ad has not loaded yet,
 * it shows a shimmer and swaps in the ad through a replacement load callback. Every successful
 * show makes load() run again, so the next show() finds a fresh ad stored for that position.
 */
package com.master.timewarp.ads

import android.app.Activity
import android.widget.FrameLayout
import com.brinedor.proxads.ads.base.NativeAds
import com.brinedor.proxads.ads.cache.ProxAdsCache
import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback

object NativeFullscreenManager {
    /**
     * Holds the latest ad per position. load() overwrites it, including the reload started from
     * onShowSuccess, so show() always picks up the newest request.
     */
    private val adsMap = mutableMapOf<String, NativeAds<*>?>()
    /**
     * A position that was never loaded has no entry here, and the check in show() treats that
     * absence like LOADING.
     */
    private val adsStateMap = mutableMapOf<String, STATE>()

    fun show(
        activity: Activity,
        container: FrameLayout,
        position: String,
        onShowed: () -> Unit
    ) {
        var ads = adsMap[position]
        if (ads == null) {
            // The callback reads `ads`, which is assigned only after load() returns. Once the ad
            // is shown, its own load callback is cleared.
            ads = load(activity, container, position, object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    ads?.clearLoadAdsCallback()
                    container.removeAllViews()
                    ads?.showAds(container)
                    adsStateMap[position] = STATE.LOADED_SUCCESS
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    adsStateMap[position] = STATE.LOADED_FAIL
                }
            }, onShowed)
        } else {
            container.removeAllViews()
            ads.showAds(container)
            // Not loaded yet: show the shimmer and show the ad once loading succeeds
            if ((adsStateMap[position] in listOf(STATE.SHOWED, STATE.SHOWING, STATE.LOADED_SUCCESS)).not()) {
                container.removeAllViews()
                ads.enableShimmer()
                if (adsStateMap[position] == STATE.LOADED_FAIL) {
                }
                // Replaces the load callback so the shimmer is swapped for the ad on success. The
                // state still moves to LOADED_SUCCESS or LOADED_FAIL either way.
                ads.setLoadAdsCallback(createLoadAdsCallback(
                    position,
                    {
                        container.removeAllViews()
                        ads.showAds(container)
                    }
                ))
            }
        }

        adsMap[position] = ads
    }

    fun load(
        activity: Activity,
        container: FrameLayout?,
        position: String,
        callback: LoadAdsCallback = defaultLoadAdsCallback(position),
        onShowed: () -> Unit
    ): NativeAds<*>? {
        val ads = ProxAdsCache.instance.loadNativeAds(activity, container, position,
            ContentMappingAdRequest.INSTANCE, callback)
        ads?.setShowAdsCallback(object : ShowAdsCallback() {
            // Starts the next ad before writing SHOWING, because load() sets LOADING. This later
            // write keeps SHOWING until the reload's default callback records its result.
            override fun onShowSuccess() {
                // CASE RELOAD AFTER SHOW SUCCESS
                load(activity, null, position,
                    defaultLoadAdsCallback(position), onShowed)
                adsStateMap[position] = STATE.SHOWING
                onShowed.invoke()
            }
        })
        adsMap[position] = ads
        adsStateMap[position] = STATE.LOADING
        // Returns the same value as ads, which is null when the cache hands back no ad.
        return adsMap[position]
    }

    private fun defaultLoadAdsCallback(position: String): LoadAdsCallback {
        return object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                super.onLoadSuccess()
                adsStateMap[position] = STATE.LOADED_SUCCESS
            }

            override fun onLoadFailed(message: String?) {
                super.onLoadFailed(message)
                adsStateMap[position] = STATE.LOADED_FAIL
            }
        }
    }

    /**
     * Runs the caller's action before recording the state, so onSuccess and onFailure still see
     * the earlier state.
     */
    private fun createLoadAdsCallback(
        position: String,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit = {}
    ) = object : LoadAdsCallback() {
        override fun onLoadFailed(message: String?) {
            super.onLoadFailed(message)
            onFailure(message)
            adsStateMap[position] = STATE.LOADED_FAIL
        }

        override fun onLoadSuccess() {
            super.onLoadSuccess()
            onSuccess()
            adsStateMap[position] = STATE.LOADED_SUCCESS
        }
    }

    enum class STATE {
        INITIALIZED,
        LOADING,
        LOADED_FAIL,
        LOADED_SUCCESS,
        SHOWING,
        SHOWED
    }
}
