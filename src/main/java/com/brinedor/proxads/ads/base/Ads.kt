package com.brinedor.proxads.ads.base

import com.brinedor.proxads.ads.callback.LoadAdsCallback
import com.brinedor.proxads.ads.callback.ShowAdsCallback

/**
 * What every ad answers to: a load and a show with their callbacks, and the events its network's
 * listener reports.
 */
abstract class Ads {
    abstract fun load(callback: LoadAdsCallback?): Boolean

    abstract fun show(callback: ShowAdsCallback?): Boolean

    abstract fun onLoadSuccess()

    abstract fun onLoadFailed(message: String)

    abstract fun onShowSuccess()

    abstract fun onShowFailed(message: String)

    abstract fun onAdClosed()

    abstract fun onGetReward(amount: Int, type: String)
}
