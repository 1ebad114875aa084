/*
 * Tells whether the device has a usable internet connection.
 */
package com.brinedor.proxads.adsv3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** The third version's ProxAds: what the app still uses of it. */
object ProxAds {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // When the active network has capabilities, their internet flag decides. When it has none,
        // activeNetworkInfo's connected state decides, and the result is false when that is null
        // too.
        @Suppress("DEPRECATION")
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (manager.activeNetworkInfo?.isConnected == true)
    }
}
