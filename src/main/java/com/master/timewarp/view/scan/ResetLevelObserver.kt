/*
 * Resets the filter view's level when true arrives; false is ignored.
 */
package com.master.timewarp.view.scan

internal class ResetLevelObserver(
    private val activity: GPUCameraActivity,
) : (Boolean) -> Unit {

    override fun invoke(t: Boolean) {
        if (t) {
            activity.binding.previewFilter.onResetLevel()
        }
    }

}
