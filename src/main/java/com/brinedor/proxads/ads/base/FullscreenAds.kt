package com.brinedor.proxads.ads.base

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.brinedor.proxads.ads.callback.LoadAdsCallback

/**
 * An interstitial, app-open or reward ad: a load that BaseAds allows starts a request, a failed
 * request is tried again up to maxRetryAttempt times (one second apart) before onLoadFailed, and
 * the show hands the held ad to showFullscreen.
 */
abstract class FullscreenAds<T> protected constructor(
    activity: Activity,
    adsId: String,
    private val maxRetryAttempt: Int,
    protected val tagAds: String
) : BaseAds<T>(activity, adsId) {
    private var retryAttempt = 0
    private val retryHandler = Handler(Looper.getMainLooper())

    override fun load(callback: LoadAdsCallback?): Boolean {
        if (!super.load(callback)) {
            return false
        }
        retryAttempt = 0
        Log.d(TAG, "$tagAds loadAds $adsId")
        loadAds()
        return true
    }

    protected fun onRequestFailed(message: String) {
        if (retryAttempt < maxRetryAttempt) {
            retryAttempt++
            Log.d(TAG, "$tagAds retry $retryAttempt/$maxRetryAttempt after: $message")
            retryHandler.postDelayed({ loadAds() }, RETRY_DELAY_MS)
        } else {
            Log.d(TAG, "$tagAds onLoadFailed: $message")
            onLoadFailed(message)
        }
    }

    override fun showAds(container: FrameLayout?) {
        ads?.let { showFullscreen(it) }
    }

    protected abstract fun showFullscreen(ad: T)

    companion object {
        const val TAG = "proxads"
        private const val RETRY_DELAY_MS = 1000L
    }
}
