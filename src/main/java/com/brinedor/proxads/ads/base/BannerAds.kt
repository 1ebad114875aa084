package com.brinedor.proxads.ads.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.brinedor.proxads.ads.callback.LoadAdsCallback

/**
 * A banner: loads into its own view, which showAds puts in a container; the shimmer fills the
 * container until then. The app names this class com.google.ads.pro.base.BannerAds as well.
 */
abstract class BannerAds<T>(activity: Activity, var container: FrameLayout?, adsId: String) :
    BaseAds<T>(activity, adsId) {
    var shimmer: ShimmerFrameLayout? = null

    override fun load(callback: LoadAdsCallback?): Boolean {
        if (!super.load(callback)) {
            return false
        }
        loadAds()
        return true
    }

    /** Only while loading: an ad that is already here goes straight to showAds. */
    fun enableShimmer(container: FrameLayout, layoutShimmer: Int, shimmerBaseColor: Int, shimmerHighlightColor: Int) {
        this.container = container
        if (!isLoading) {
            return
        }
        val view = ShimmerFrameLayout(activity).apply {
            setShimmer(
                Shimmer.ColorHighlightBuilder()
                    .setBaseColor(ContextCompat.getColor(activity, shimmerBaseColor))
                    .setHighlightColor(ContextCompat.getColor(activity, shimmerHighlightColor))
                    .build()
            )
            LayoutInflater.from(activity).inflate(layoutShimmer, this, true)
            startShimmer()
        }
        removeShimmer()
        shimmer = view
        container.removeAllViews()
        container.addView(view)
    }

    protected fun removeShimmer() {
        shimmer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        shimmer = null
    }

    override fun onLoadFailed(message: String) {
        removeShimmer()
        super.onLoadFailed(message)
    }

    open fun resumeAds() {}

    open fun pauseAds() {}

    open fun destroyAds() {
        removeShimmer()
    }
}
