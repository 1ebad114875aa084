/*
 * Loads one AdMob native ad into a NativeAdView built from an inflated layout, fills the view's
 * asset slots when the ad arrives, and moves that view between host containers on demand. loadAds
 * creates the view and starts the request. The loader's native-ad callback binds the assets
 * through populateNativeAdView. The AdListener logs load failures to Firebase Analytics, makes the
 * view visible on load, and passes on load, impression and click events. showAds moves the same
 * view into a given container, destroyAds releases it, and all paths share the ads and container
 * fields.
 */
package com.master.timewarp.ads

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.master.timewarp.R
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.admob.AdmobNativeAds
import com.brinedor.proxads.ads.application.AppOpenAdsManager
import com.brinedor.proxads.utils.convertToCamelCase

/**
 * tagAds prefixes every log line and is sent as error_ads in failure analytics; layoutAdId must
 * name a layout that holds the ad_* view ids that populateNativeAdView looks up.
 */
class AdmobFullScreenNativeAds(
    activity: Activity,
    container: FrameLayout?,
    private val layoutAdId: Int,
    adsId: String,
    private val tagAds: String = "AdmobNative"
) : AdmobNativeAds(activity, container, layoutAdId, adsId) {
    override fun loadAds() {
        // The container is passed only so the inflated layout gets matching layout params;
        // attachToRoot is false, and the layout is wrapped in a new NativeAdView that replaces any
        // earlier ads reference.
        val layoutAd: View = LayoutInflater.from(activity)
            .inflate(layoutAdId, container, false)
        ads = NativeAdView(activity)
        ads?.addView(layoutAd)
        val adLoader = AdLoader.Builder(activity, adsId)
            .forNativeAd { nativeAd ->
                Log.d("adsmanager", "$tagAds: Adapter class name: ${nativeAd.responseInfo?.mediationAdapterClassName}")
                // Each paid event carries the ad's revenue value and is handed to ProxAds for
                // logging.
                nativeAd.setOnPaidEventListener { adValue: AdValue ->
                    Log.d("adsmanager", "$tagAds onPaidEvent")
                    ProxAds.getInstance().logAdmobPaidEvent(activity, adValue)
                }
                // Binding uses the ads field as it is when the ad arrives, so if destroyAds ran
                // first, adView is null and every safe call inside skips binding.
                populateNativeAdView(nativeAd, ads)
            }.withNativeAdOptions(
                NativeAdOptions.Builder()
                    // Methods in the NativeAdOptions.Builder class can be
                    // used here to specify individual options settings.
                    .setMediaAspectRatio(1)
                    .build()
            )
            .withAdListener(object : AdListener() {
                override fun onAdOpened() {
                    super.onAdOpened()
                    Log.d("adsmanager", "$tagAds onAdOpened")
                }

                // Each failure is logged to Firebase Analytics as DEV_ads_error with the tag, the
                // ad unit id and the error message, and only then is onLoadFailed called.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    val bundle= Bundle()
                    bundle.putString("error_ads", tagAds)
                    bundle.putString("error_id_ads", adsId)
                    bundle.putString("error_event", "onAdFailedToLoad")
                    bundle.putString("error_message", loadAdError.message)
                    Firebase.analytics.logEvent("DEV_ads_error", bundle)
                    Log.d("adsmanager", "$tagAds onAdFailedToLoad: ${loadAdError.message}")
                    onLoadFailed(loadAdError.message)
                }

                override fun onAdLoaded() {
                    Log.d("adsmanager", "$tagAds onAdLoaded")
                    onLoadSuccess()
                    // The view is shown here because showAds sets it to GONE when it is attached
                    // while isLoading is true; the shimmer is then removed from whichever
                    // container showAds last stored.
                    ads?.visibility = View.VISIBLE
                    container?.removeView(shimmer)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("adsmanager", "$tagAds onAdClosed")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    Log.d("adsmanager", "$tagAds onAdImpression")
                    onShowSuccess()
                }

                override fun onAdClicked() {
                    Log.d("adsmanager", "$tagAds onAdClicked")
                    AppOpenAdsManager.setAdOtherClicked(true)
                }
            })
            .build()
        Log.d("adsmanager", "$tagAds loadAds")
        adLoader.loadAd(AdRequest.Builder().build())
        turnOffAutoReload()
    }

    /**
     * The single NativeAdView is moved rather than copied. It is detached from its current parent
     * first, because a View can have only one parent and addView would throw otherwise. That
     * parent must be a FrameLayout or the cast throws. Nothing happens when ads or container is
     * null.
     */
    override fun showAds(container: FrameLayout?) {
        super.showAds(container)
        if (ads != null && container != null) {
            if (ads?.parent != null)
                (ads?.parent as FrameLayout).removeView(ads)
            // Storing the new container makes onAdLoaded remove the shimmer from this container
            // rather than the one given at construction.
            this@AdmobFullScreenNativeAds.container = container
            if (isLoading) {
                ads?.visibility = View.GONE
            }
            container.addView(ads)
        }
    }
    /**
     * Callbacks are cleared before the view is destroyed, and ads is set to null so that later
     * showAds calls do nothing.
     */
    override fun destroyAds() {
        super.destroyAds()
        Log.d("adsmanager", "$tagAds destroyAds: ")
        clearAllAdsCallback()
        ads?.destroy()
        ads = null
    }

    /**
     * Each asset block runs in its own try with exceptions ignored, so a missing or differently
     * typed view skips only that asset. A null asset hides its slot with GONE and a present one
     * sets it VISIBLE, so a reused layout shows only what this ad supplies.
     */
    private fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView?) {
        val mediaView: MediaView? = adView?.findViewById(R.id.ad_media)
        adView?.mediaView = mediaView
        adView?.apply {
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            advertiserView = findViewById(R.id.ad_advertiser)
            // The rating view is resolved by resource name at runtime instead of through a
            // generated R.id constant.
            starRatingView = findViewById(
                resources.getIdentifier(
                    "ad_rating",
                    "id",
                    context.packageName
                )
            )
        }
        try {
            (adView?.headlineView as? TextView)?.text = nativeAd?.headline
        } catch (ignored: java.lang.Exception) {
        }


        try {
            if (nativeAd?.body == null) {
                adView?.bodyView?.visibility = View.GONE
            } else {
                adView?.bodyView?.visibility = View.VISIBLE
                (adView?.bodyView as TextView).text = nativeAd.body
            }
        } catch (ignored: java.lang.Exception) {
        }


        try {
            // Only the text before the first comma is shown, passed through convertToCamelCase;
            // for example, "Install now,extra" keeps "Install now".
            if (nativeAd?.callToAction == null) {
                adView?.callToActionView?.visibility = View.GONE
            } else {
                adView?.callToActionView?.visibility = View.VISIBLE
                (adView?.callToActionView as? Button)?.text = convertToCamelCase(nativeAd.callToAction!!.split(",")[0])
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (nativeAd?.icon == null) {
                adView?.iconView?.visibility = View.GONE
            } else {
                adView?.iconView?.visibility = View.VISIBLE
                (adView?.iconView as ImageView).setImageDrawable(
                    nativeAd.icon?.drawable
                )
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (nativeAd?.price == null) {
                adView?.priceView?.visibility = View.GONE
            } else {
                adView?.priceView?.visibility = View.VISIBLE
                (adView?.priceView as? TextView)?.text = nativeAd.price
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (nativeAd?.store == null) {
                adView?.storeView?.visibility = View.GONE
            } else {
                adView?.storeView?.visibility = View.VISIBLE
                (adView?.storeView as? TextView)?.text = nativeAd.store
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (nativeAd?.starRating == null) {
                adView?.starRatingView?.visibility = View.GONE
            } else {
                adView?.starRatingView?.visibility = View.VISIBLE
                (adView?.starRatingView as? RatingBar)?.rating =
                    nativeAd.starRating!!.toFloat()
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (nativeAd?.advertiser == null) {
                adView?.advertiserView?.visibility = View.GONE
            } else {
                adView?.advertiserView?.visibility = View.VISIBLE
                (adView?.advertiserView as? TextView)?.text = nativeAd.advertiser
            }
        } catch (ignored: java.lang.Exception) {
        }

        try {
            if (nativeAd?.starRating == null) {
                adView?.starRatingView?.visibility = View.GONE
            } else {
                adView?.starRatingView?.visibility = View.VISIBLE
                (adView?.starRatingView as? RatingBar)?.rating =
                    nativeAd.starRating!!.toFloat()
            }
        } catch (ignored: java.lang.Exception) {
        }
        // Assign native ad object to the native view.
        if (nativeAd != null) {
            // setNativeAd comes after the asset views are registered and filled, so the SDK can
            // track impressions and clicks on those views.
            adView?.setNativeAd(nativeAd)
        }
    }
}
