package com.brinedor.proxads.ads.type

import androidx.annotation.StringDef

/**
 * The mediation in front of the ad network, for the record only.
 */
@StringDef(MediationType.ADMOB, MediationType.MAX)
@Retention(AnnotationRetention.SOURCE)
annotation class MediationType {
    companion object {
        const val ADMOB = "admob"
        const val MAX = "max"
    }
}
