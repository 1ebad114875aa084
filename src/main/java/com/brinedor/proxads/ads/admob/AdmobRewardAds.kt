/*
 * Requests an AdMob rewarded ad for FullscreenAds and shows it over the activity. Its full-screen
 * events reach this holder through fullScreenContentCallback, and its paid events go to ProxAds. A
 * failed request goes to onRequestFailed, which retries up to maxRetryAttempt times, one second
 * apart, before onLoadFailed.
 */
package com.brinedor.proxads.ads.admob

import android.app.Activity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.brinedor.proxads.ads.ProxAds
import com.brinedor.proxads.ads.base.FullscreenAds

class AdmobRewardAds(activity: Activity, adsId: String, maxRetryAttempt: Int, tagAds: String = "AdmobReward") :
    FullscreenAds<RewardedAd>(activity, adsId, maxRetryAttempt, tagAds) {

    override fun loadAds() {
        super.loadAds()
        RewardedAd.load(activity, adsId, adOptionBuilder.buildAdRequest(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                ad.fullScreenContentCallback = fullScreenContentCallback(this@AdmobRewardAds, tagAds)
                ad.onPaidEventListener = OnPaidEventListener { ProxAds.getInstance().logAdmobPaidEvent(activity, it) }
                ads = ad
                onLoadSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onRequestFailed(error.message)
            }
        })
    }

    override fun showFullscreen(ad: RewardedAd) {
        // The earned reward comes through the show's listener and is handed to onGetReward as
        // amount and type, apart from the dismiss event.
        ad.show(activity) { reward -> onGetReward(reward.amount, reward.type) }
    }
}
