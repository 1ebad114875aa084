/*
 * Hides the premium and get-more-free-scan buttons for premium users and shows both otherwise, on
 * every emitted status.
 */
package com.master.timewarp.view.scan

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

internal class PremiumVisibilityCollector(private val fragment: CameraControlFragment) : FlowCollector<Boolean> {
    override suspend fun emit(isPremium: Boolean) {
        fragment.binding.btPremium.visibility = if (isPremium) View.GONE else View.VISIBLE
        fragment.binding.btGetMoreFreeScan.visibility = if (isPremium) View.GONE else View.VISIBLE
    }
}
