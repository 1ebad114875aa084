/*
 * Callback that calls onGetFreeScan on the fragment's gpuViewModel when invoked.
 */
package com.master.timewarp.view.scan

internal class RewardFreeScanAction(private val fragment: CameraControlFragment) : () -> Unit {
    override fun invoke() = fragment.gpuViewModel.onGetFreeScan()
}
