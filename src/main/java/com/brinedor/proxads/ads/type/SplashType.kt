package com.brinedor.proxads.ads.type

import androidx.annotation.StringDef

/**
 * The format of the splash ad: an app-open ad or an interstitial.
 */
@StringDef(SplashType.OPEN, SplashType.INTER)
@Retention(AnnotationRetention.SOURCE)
annotation class SplashType {
    companion object {
        const val OPEN = "open"
        const val INTER = "inter"
    }
}
