package com.master.timewarp.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.master.timewarp.utils.gone
import com.master.timewarp.utils.logd
import com.brinedor.ads.AdsUtils

/**
 * The native ads of the first run, loaded from the splash: one for the language screen (N_Language)
 * and one per onboarding page (ID_Native_Onboarding). A screen attaches the one it shows; an ad
 * still loading shows its shimmer until it arrives, and one that failed leaves its container
 * hidden.
 */
object OnBoardingNativeAds {
    private const val LANGUAGE = "N_Language"
    private const val PAGES = 3

    private var languageAds: NativeAds<*>? = null
    private val pageAds = arrayOfNulls<NativeAds<*>>(PAGES)

    var isLanguageLoadSuccess = false
        private set

    @JvmStatic
    fun load(activity: Activity) {
        if (PurchaseHelper.isPurchased()) return
        languageAds = loadNative(activity, LANGUAGE) { isLanguageLoadSuccess = it }
        for (page in 0 until PAGES) {
            pageAds[page] = loadNative(activity, ProxAdsConfigPosition.ID_Native_On_Boarding)
        }
    }

    fun attach(index: Int, container: FrameLayout) {
        if (PurchaseHelper.isPurchased()) return container.gone()
        val ads = pageAds.getOrNull(index) ?: return container.gone()
        ads.showWhenLoaded(container)
    }

    /** The language screen's ad; with none preloaded, one loads now. */
    fun attachLanguage(activity: Activity, container: FrameLayout) {
        if (PurchaseHelper.isPurchased()) return container.gone()
        val ads = languageAds ?: loadNative(activity, LANGUAGE) { isLanguageLoadSuccess = it }.also { languageAds = it }
        ads?.showWhenLoaded(container) ?: container.gone()
    }

    /** A fresh language ad in place of the shown one (after the language changed). */
    fun reloadLanguage(activity: Activity, container: FrameLayout) {
        languageAds?.destroyAds()
        languageAds = null
        isLanguageLoadSuccess = false
        attachLanguage(activity, container)
    }

    private fun loadNative(activity: Activity, position: String, onResult: (Boolean) -> Unit = {}): NativeAds<*>? =
        AdsUtils.loadNativeAds(activity as AppCompatActivity, null, position, object : LoadAdsCallback() {
            override fun onLoadSuccess() {
                onResult(true)
            }

            override fun onLoadFailed(message: String?) {
                message?.logd("OnBoardingNativeAds")
                onResult(false)
            }
        })

    private fun NativeAds<*>.showWhenLoaded(container: FrameLayout) {
        container.removeAllViews()
        when {
            isAvailable -> showAds(container)
            isLoading -> {
                this.container = container
                enableShimmer()
                val isLanguageAd = languageAds === this
                setLoadAdsCallback(object : LoadAdsCallback() {
                    override fun onLoadSuccess() {
                        if (isLanguageAd) isLanguageLoadSuccess = true
                        showAds(container)
                    }

                    override fun onLoadFailed(message: String?) {
                        container.gone()
                    }
                })
            }
            else -> container.gone()
        }
    }
}
