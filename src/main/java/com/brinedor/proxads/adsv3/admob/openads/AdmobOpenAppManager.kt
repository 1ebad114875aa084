package com.brinedor.proxads.adsv3.admob.openads

import com.brinedor.proxads.ads.application.AppOpenAdsManager

/** The third version's name for the app-open manager's "another ad was clicked" flag. */
object AdmobOpenAppManager {
    var adOtherClicked: Boolean
        get() = AppOpenAdsManager.isAdOtherClicked()
        set(value) = AppOpenAdsManager.setAdOtherClicked(value)
}
