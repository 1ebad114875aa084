package com.brinedor.proxads.ads.type

import androidx.annotation.StringDef

/**
 * The ad network ProxAds loads from.
 */
@StringDef(AdsType.ADMOB, AdsType.MAX)
@Retention(AnnotationRetention.SOURCE)
annotation class AdsType {
    companion object {
        const val ADMOB = "admob"
        const val MAX = "max"
    }
}
