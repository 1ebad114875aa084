package com.google.ads.pro.manager.utils

import android.content.Context
import android.util.Log
import com.applovin.mediation.MaxAd
import com.brinedor.proxads.ads.ProxAds

/** Logs the revenue of a MAX impression the way ProxAds does for every MAX ad. */
object LogPaidEvent {
    fun log(context: Context, ad: MaxAd, idShowAds: String, tagAds: String) {
        Log.d("AdsManager", "$tagAds $idShowAds paid ${ad.revenue} (${ad.networkName})")
        ProxAds.getInstance().logMaxPaidEvent(context, ad)
    }
}
