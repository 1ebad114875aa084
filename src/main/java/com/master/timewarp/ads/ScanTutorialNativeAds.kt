/*
 * Preloads up to four native tutorial ads and places them in containers by position, with a
 * shimmer placeholder when nothing is available. load adds one wrapper per timer run to a shared
 * list and starts an ad load for it; callbacks later record success or failure in that wrapper.
 * attach reads the same list, so it only finds ads once load has run and wrappers have been added.
 * Nothing is shown for premium users.
 */
package com.master.timewarp.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.master.timewarp.utils.Timer
import com.master.timewarp.utils.logd
import com.brinedor.ads.AdsUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object ScanTutorialNativeAds : CoroutineScope {

    private val scanTutorialNativeAds = mutableListOf<NativeAdWrapper>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    data class NativeAdWrapper(
        var ads: NativeAds<*>? = null,
        var state: AdState = AdState.IDLE
    )

    enum class AdState {
        IDLE, LOADING, LOAD_FAIL, LOAD_SUCCESS
    }

    private var job: Job? = null

    /** Loads once: a later call returns the first call's job, whose four wrappers attach uses. */
    @JvmStatic
    fun load(activity: Activity): Job {
        // Reusing the stored job keeps repeated calls from adding more wrappers or starting a
        // second timer.
        job?.let { return it }
        var count = 0
        return Timer(this@ScanTutorialNativeAds).launch(100) {
            // At most four native ads are preloaded
            if (count >= 4) {
                // The job is cancelled from inside its own block once four wrappers exist, so the
                // list never grows past four.
                job?.cancel()
                return@launch
            }
            val nativeAdWrapper = NativeAdWrapper()
            // The wrapper is listed before its load starts, so attach can pick it by index while
            // it is still IDLE or LOADING.
            scanTutorialNativeAds.add(nativeAdWrapper)
            withContext(Dispatchers.Main) {
                // Runs with count 0 and 1 use "N_Tutorial_1"; runs with count 2 and 3 use
                // "N_Tutorial_2".
                val nativeAdsUnit = if (count <= 1) "N_Tutorial_1" else "N_Tutorial_2"
                val ads = AdsUtils.loadNativeAds(activity as AppCompatActivity, null, nativeAdsUnit,
                    object : LoadAdsCallback() {
                        override fun onLoadSuccess() {
                            super.onLoadSuccess()
                            nativeAdWrapper.state = AdState.LOAD_SUCCESS
                            "native load success".logd("MaxUtils")
                        }

                        override fun onLoadFailed(error: String?) {
                            super.onLoadFailed(error)
                            nativeAdWrapper.state = AdState.LOAD_FAIL
                            error?.logd("MaxUtils")
                        }
                    })
                // When loadNativeAds returns null, the wrapper keeps no ad and stays IDLE, and
                // showAdsWithShimmer later returns false for it.
                ads?.let {
                    nativeAdWrapper.ads = it
                    nativeAdWrapper.state = AdState.LOADING
                }
            }
            count++
        }.also { job = it }
    }


    fun attach(position: Int, container: FrameLayout) {
        if (PurchaseHelper.isNotPurchased()) {
            // An index past the end, or a negative one, falls back to the last wrapper: with four
            // wrappers, position 6 uses index 3.
            val wrapper = scanTutorialNativeAds.getOrNull(position)
                ?: scanTutorialNativeAds.lastOrNull()
            if (wrapper != null) {
                wrapper.showAdsWithShimmer(container)
            } else {
                // This branch runs only while the list is empty, for example before load has added
                // its first wrapper.
                container.addView(container.context.enableShimmer())
            }
        }
    }

    /**
     * Builds a placeholder by inflating the medium ad layout into a shimmer frame and tinting the
     * headline and body views so they show as blocks.
     */
    private fun Context.enableShimmer(): ShimmerFrameLayout {
        val shimmer =
            Shimmer.AlphaHighlightBuilder()
                .setClipToChildren(true)
                .setDuration(1500)
                .setRepeatDelay(500)
                .setHighlightAlpha(0.6f)
                .build()
        return ShimmerFrameLayout(this).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )
            val layout = LayoutInflater.from(context).inflate(
                com.master.timewarp.R.layout.layout_ads_medium,
                this
            )
            layout.findViewById<View>(com.master.timewarp.R.id.ad_headline)?.setBackgroundResource(
                com.master.timewarp.R.color.lightTransparent)
            layout.findViewById<View>(com.master.timewarp.R.id.ad_body)?.setBackgroundResource(
                com.master.timewarp.R.color.lightTransparent)
            setShimmer(shimmer)
            startShimmer()
        }
    }

    private fun NativeAdWrapper.showAdsWithShimmer(
        container: FrameLayout
    ): Boolean {
        ads?.let {
            // Any state except LOAD_FAIL is shown, so an ad that is still LOADING is handed to
            // showAds as well.
            if (state != AdState.LOAD_FAIL) {
                it.showAds(container)
                return true
            }
        }
        return false
    }

}
