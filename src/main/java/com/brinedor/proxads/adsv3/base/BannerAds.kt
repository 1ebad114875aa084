package com.brinedor.proxads.adsv3.base

import android.app.Activity
import android.widget.FrameLayout

/**
 * The third version's banner: the same banner, built by initAds and shown with showAds() into its
 * own container.
 */
abstract class BannerAds<T>(activity: Activity, container: FrameLayout?, adId: String) :
    com.brinedor.proxads.ads.base.BannerAds<T>(activity, container, adId) {
    protected val TAG = "proxads"
    protected val _TAG = "proxads"

    val adId: String
        get() = adsId

    open fun initAds() {}

    open fun showAds() {}
}
