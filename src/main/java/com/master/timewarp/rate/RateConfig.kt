/*
 * Holds one serializable rating setting; its preference key is "rate_position_" plus position,
 * built once on first read.
 */
package com.master.timewarp.rate

import kotlinx.serialization.Serializable

@Serializable
data class RateConfig(val position: String = "", val frequency: Int = 1, val shouldShow: Boolean = true, val force: Boolean = false
){
    /*
    position define keyInProxSharePref
     */
    val keyInProxSharePref: String by lazy {
        "rate_position_" + position
    }
}
