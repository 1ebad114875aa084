/*
 * On true, shows a rewarded ad with a dialog over the fragment's activity, passing
 * RewardFreeScanAction and RewardNoOpAction as its callbacks; false does nothing.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.ads.showRewardInterAdsWithDialog

internal class RewardAdResultHandler(private val fragment: CameraControlFragment) : (Boolean) -> Unit {
    override fun invoke(isShowed: Boolean) {
        if (isShowed) {
            showRewardInterAdsWithDialog(
                fragment.requireActivity(),
                "R_Camera",
                4000L,
                RewardFreeScanAction(fragment),
                RewardNoOpAction
            )
        }
    }
}
