/*
 * Requests an AdMob app-open ad for FullscreenAds and shows it over the activity. The loaded ad
 * gets a content callback that routes its show, failure, dismiss and click events back to this
 * holder, and its paid events go to ProxAds. It is stored before onLoadSuccess, and a failed
 * request goes through onRequestFailed, which may retry it before onLoadFailed.
 */
package com.brinedor.proxads.ads.admob

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.FullscreenAds

class AdmobAppOpenAds(activity: Activity, adsId: String, maxRetryAttempt: Int, tagAds: String = "AdmobAppOpen") :
    FullscreenAds<AppOpenAd>(activity, adsId, maxRetryAttempt, tagAds) {

    override fun loadAds() {
        super.loadAds()
        AppOpenAd.load(activity, adsId, adOptionBuilder.buildAdRequest(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.fullScreenContentCallback = fullScreenContentCallback(this@AdmobAppOpenAds, tagAds)
                ad.onPaidEventListener = OnPaidEventListener { ProxAds.getInstance().logAdmobPaidEvent(activity, it) }
                ads = ad
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onRequestFailed(error.message)
            }
        })
    }

    override fun showFullscreen(ad: AppOpenAd) {
        ad.show(activity)
    }
}
