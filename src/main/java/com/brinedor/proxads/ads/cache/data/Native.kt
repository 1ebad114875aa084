package com.brinedor.proxads.ads.cache.data

/**
 * A native placement: its layout style (see ProxAds.resetStyleNativeList), its ad unit on each
 * network, and whether it fills the screen.
 */
data class Native(
    val style: Int,
    val idAds: IdAds,
    val fullscreen: Boolean = false
)

data class IdAds(
    val idAdmob: String? = null,
    val idMax: String? = null
)
