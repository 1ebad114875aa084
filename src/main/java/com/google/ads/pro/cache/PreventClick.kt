package com.google.ads.pro.cache

/**
 * A guard grid over a native ad: with status on, the ad's grid_layout gets numCol × numCol cells,
 * and the cells whose index is in preventClickPos take the taps there instead of the ad.
 */
data class PreventClick(
    val status: Boolean = false,
    val numCol: Int? = null,
    val preventClickPos: List<Int> = emptyList()
)
