package com.brinedor.proxads.ads.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.ads.callback.LoadAdsCallback

/**
 * A native ad drawn in the layout layoutAdId. While it loads, enableShimmer puts a shimmering copy
 * of that layout in the container; showing the ad (in the subclasses) replaces it. The app names
 * this class com.google.ads.pro.base.NativeAds as well.
 */
abstract class NativeAds<T>(
    activity: Activity,
    var container: FrameLayout?,
    private val layoutAdId: Int,
    adsId: String
) : BaseAds<T>(activity, adsId) {
    var shimmer: View? = null
    var timeStartLoadAds: Long = 0L

    override fun load(callback: LoadAdsCallback?): Boolean {
        if (!super.load(callback)) {
            return false
        }
        timeStartLoadAds = System.currentTimeMillis()
        loadAds()
        return true
    }

    open fun enableShimmer() {
        val target = container ?: return
        if (!isLoading) {
            return
        }
        val view = shimmer ?: ShimmerFrameLayout(activity).apply {
            setShimmer(Shimmer.AlphaHighlightBuilder().setDuration(1500).setRepeatDelay(500).build())
            LayoutInflater.from(activity).inflate(layoutAdId, this, true)
            startShimmer()
        }.also { shimmer = it }
        (view.parent as? ViewGroup)?.removeView(view)
        target.addView(view)
    }

    protected fun removeShimmer() {
        shimmer?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    override fun onLoadFailed(message: String) {
        removeShimmer()
        super.onLoadFailed(message)
    }

    open fun destroyAds() {
        removeShimmer()
    }
}
