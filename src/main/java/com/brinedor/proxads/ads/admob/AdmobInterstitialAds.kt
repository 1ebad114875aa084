/*
 * Requests an AdMob interstitial for FullscreenAds and shows it over the activity. A loaded ad is
 * wired to this holder through fullScreenContentCallback, so showing, failing to show and
 * dismissal reach onShowSuccess, onShowFailed and onAdClosed. Its paid events are logged through
 * ProxAds, and only then is it stored and success reported.
 */
package com.brinedor.proxads.ads.admob

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.FullscreenAds

class AdmobInterstitialAds(activity: Activity, adsId: String, maxRetryAttempt: Int, tagAds: String = "AdmobInterstitial") :
    FullscreenAds<InterstitialAd>(activity, adsId, maxRetryAttempt, tagAds) {

    override fun loadAds() {
        super.loadAds()
        InterstitialAd.load(activity, adsId, adOptionBuilder.buildAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.fullScreenContentCallback = fullScreenContentCallback(this@AdmobInterstitialAds, tagAds)
                ad.onPaidEventListener = OnPaidEventListener { ProxAds.getInstance().logAdmobPaidEvent(activity, it) }
                ads = ad
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Retried a second later while retries remain; onLoadFailed comes only after the
                // last one.
                onRequestFailed(error.message)
            }
        })
    }

    override fun showFullscreen(ad: InterstitialAd) {
        ad.show(activity)
    }
}
