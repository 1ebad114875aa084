/*
 * Loads an AdMob native ad through an AdLoader and draws it into a NativeAdView built from
 * layoutAdId. The forNativeAd block destroys the previous NativeAd, inflates the layout, binds and
 * fills the asset views and stores the view in ads. The listener reports load results, impressions
 * as show success, and clicks to AppOpenAdsManager. showAds moves the stored view into the
 * container in place of the shimmer, and destroyAds detaches and destroys both the view and the
 * NativeAd.
 */
package com.brinedor.proxads.ads.admob

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.brinedor.proxads.R
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.ads.base.NativeAds
import com.brinedor.proxads.ads.builder.AdmobNativeLoadBuilder
import com.brinedor.proxads.utils.convertToCamelCase

/**
 * An AdMob native ad drawn in layoutAdId, whose views carry the ids ad_headline, ad_body,
 * ad_call_to_action, ad_app_icon, ad_advertiser, ad_rating and ad_media (any may be missing). An
 * AdmobNativeLoadBuilder as option builder also adds its load plugins (e.g. native ad options).
 */
open class AdmobNativeAds(
    activity: Activity,
    container: FrameLayout?,
    private val layoutAdId: Int,
    adsId: String,
    private val tagAds: String = "AdmobNative"
) : NativeAds<NativeAdView>(activity, container, layoutAdId, adsId) {
    /**
     * The NativeAd shown in ads, kept so it can be destroyed when a newer one arrives or on
     * destroyAds.
     */
    private var nativeAd: NativeAd? = null

    override fun loadAds() {
        super.loadAds()
        Log.d(TAG, "$tagAds loadAds $adsId")
        val loader = AdLoader.Builder(activity, adsId)
            .forNativeAd { ad ->
                ad.setOnPaidEventListener { ProxAds.getInstance().logAdmobPaidEvent(activity, it) }
                nativeAd?.destroy()
                nativeAd = ad
                val adView = NativeAdView(activity)
                // The layout is inflated without attaching and then added, so its root sits inside
                // the NativeAdView and the asset ids are found there.
                adView.addView(LayoutInflater.from(activity).inflate(layoutAdId, adView, false))
                populate(ad, adView)
                ads = adView
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    Log.d(TAG, "$tagAds onAdLoaded")
                    // Success is reported here, while ads is set in forNativeAd above.
                    onLoadSuccess()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "$tagAds onAdFailedToLoad: ${error.message}")
                    onLoadFailed(error.message)
                }

                override fun onAdImpression() {
                    onShowSuccess()
                }

                override fun onAdClicked() {
                    AppOpenAdsManager.setAdOtherClicked(true)
                }
            })
        (adOptionBuilder as? AdmobNativeLoadBuilder)?.invoke(loader)
        // Load options come only from an AdmobNativeLoadBuilder, applied to the loader above. The
        // request gets the option builder's plugins through buildAdRequest, and none when there is
        // no builder.
        loader.build().loadAd(adOptionBuilder.buildAdRequest())
    }

    /** Puts the loaded ad in the container in place of the shimmer; before it loads the shimmer stays. */
    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        val target = container ?: this.container ?: return
        this.container = target
        val view = ads ?: return
        removeShimmer()
        (view.parent as? ViewGroup)?.removeView(view)
        target.addView(view)
    }

    override fun destroyAds() {
        super.destroyAds()
        nativeAd?.destroy()
        nativeAd = null
        // The view is detached from its container before it is destroyed.
        ads?.let { (it.parent as? ViewGroup)?.removeView(it) }
        ads?.destroy()
        ads = null
    }

    private fun populate(ad: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        adView.starRatingView = adView.findViewById(R.id.ad_rating)
        adView.mediaView = adView.findViewById(R.id.ad_media)
        setText(adView.headlineView, ad.headline)
        setText(adView.bodyView, ad.body)
        // Only the part before the first comma goes to convertToCamelCase: "Install,Open" passes
        // it "Install".
        setText(adView.callToActionView, ad.callToAction?.let { convertToCamelCase(it.split(",")[0]) })
        setText(adView.advertiserView, ad.advertiser)
        (adView.iconView as? ImageView)?.let { icon ->
            icon.setImageDrawable(ad.icon?.drawable)
            // An ad without an icon hides the icon view.
            icon.visibility = if (ad.icon == null) View.GONE else View.VISIBLE
        }
        (adView.starRatingView as? RatingBar)?.let { rating ->
            rating.rating = ad.starRating?.toFloat() ?: 0f
            // With no star rating the bar is set to 0 and hidden.
            rating.visibility = if (ad.starRating == null) View.GONE else View.VISIBLE
        }
        // Called after the asset views are registered and filled.
        adView.setNativeAd(ad)
    }

    /**
     * A missing view, or one that isn't a TextView, is skipped; null text hides the view and any
     * other text shows it.
     */
    private fun setText(view: View?, text: String?) {
        val textView = view as? TextView ?: return
        textView.text = text
        textView.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    private companion object {
        const val TAG = "proxads"
    }
}
