/*
 * Tracks whether the default network has internet access in a LiveData created on first use.
 * Creating it also registers a default-network callback with ConnectivityManager. availability
 * drops repeated values, so an observer hears true only when the state turns to true.
 * observeNetwork refreshes the value before observing, and unObserveNetwork removes the owner's
 * observers.
 */
package com.master.timewarp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.master.timewarp.TimeWarpApplication

/**
 * Connectivity of the default network. Observers are called once the network is available: at
 * once when it already is, and again each time it comes back.
 */
object NetworkUtil {
    private val connectivityManager
        get() = TimeWarpApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val connected by lazy {
        MutableLiveData(hasConnect()).also { state ->
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = state.postValue(true)
                // On loss the state is re-checked rather than set to false, since another network
                // may already be active.
                override fun onLost(network: Network) = state.postValue(hasConnect())
            })
        }
    }

    private val availability by lazy { connected.distinctUntilChanged() }

    @JvmStatic
    fun hasConnect(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        @Suppress("DEPRECATION")
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            ?: (connectivityManager.activeNetworkInfo?.isConnected == true)
    }

    @JvmStatic
    fun observeNetwork(owner: LifecycleOwner, onAvailable: () -> Unit) {
        // Setting value requires the main thread; the refresh keeps a stale value from firing or
        // hiding the first call.
        connected.value = hasConnect()
        availability.observe(owner) { if (it) onAvailable() }
    }

    @JvmStatic
    fun unObserveNetwork(owner: LifecycleOwner) {
        availability.removeObservers(owner)
    }
}
