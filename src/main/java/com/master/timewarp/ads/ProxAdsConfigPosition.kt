/*
 * Keeps the names of the app's ad placements as string constants and turns a placement name into
 * its ad unit id. getIdAdsByPosition takes the Kotlin name of one of these constants, reads that
 * constant's value by reflection and uses the value as the key in ProxAdsCache, so the name passed
 * in and the key looked up can differ.
 */
package com.master.timewarp.ads

import com.brinedor.proxads.ads.cache.ProxAdsCache
import com.master.timewarp.TimeWarpApplication

object ProxAdsConfigPosition {
    const val ID_Interstitial_Camera = "ID_Interstitial_Camera"
    const val ID_Rewards_Camera = "ID_Rewards_Camera"
    const val ID_Interstitial_Preview = "ID_Interstitial_Preview"
    const val ID_Native_Frame = "ID_Native_Frame"
    const val ID_Native_Choose_Level = "ID_Native_Choose_Level"
    const val ID_Rewards_Sound = "ID_Rewards_Sound"
    const val ID_Native_Emoji_pack = "ID_Native_Emoji_pack"
    const val ID_Native_Sounds = "ID_Native_Sounds"
    const val ID_Native_Setting = "ID_Native_Setting"
    const val ID_Native_Back = "ID_Native_Back"
    /**
     * Name and value differ here: getIdAdsByPosition("ID_Native_On_Boarding") looks up the key
     * "ID_Native_Onboarding", while passing "ID_Native_Onboarding" throws NoSuchFieldException.
     */
    const val ID_Native_On_Boarding = "ID_Native_Onboarding"
    const val ID_Inter_Filter = "ID_Inter_Filter"
    const val ID_Inter_Home_Click_Video = "ID_Inter_Home_Click_Video"
    const val ID_Native_Home_Trending = "ID_Native_Home_Trending"
    const val ID_Inter_Trending_Detail = "ID_Inter_Trending_Detail"
    const val ID_Inter_Preview_Click_Back = "ID_Inter_Preview_Click_Back"
    const val ID_Inter_Trending_Click_Back = "ID_Inter_Trending_Click_Back"
    const val ID_Collapsible_Home_Trending = "ID_Collapsible_Home_Trending"
    const val ID_Collapsible_Trending_Detail = "ID_Collapsible_Trending_Detail"
    const val ID_Collapsible_Camera = "ID_Collapsible_Camera"
    const val ID_Collapsible_Preview = "ID_Collapsible_Preview"
    const val ID_Collapsible_Gallery = "ID_Collapsible_Gallery"
    const val ID_Collapsible_Sounds = "ID_Collapsible_Sounds"
    const val ID_Collap_Banner_Splash = "ID_Collap_Banner_Splash"
}

/**
 * The ad unit id of the position that a constant of ProxAdsConfigPosition is named after (found by
 * reflection: a name that is no constant there throws NoSuchFieldException), or null when the
 * app's ads config has none for it.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun getIdAdsByPosition(position: String): String? {
    // Each const val in an object is a public static Java field with the constant's name, so
    // getField finds it by that name and get(null) reads it without an instance.
    val key = ProxAdsConfigPosition::class.java.getField(position).get(null) as String
    return ProxAdsCache.instance.getAdsId(TimeWarpApplication.instance, key)
}
