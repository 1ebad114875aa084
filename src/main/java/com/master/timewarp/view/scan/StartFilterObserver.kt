/*
 * Asks the view model to start the filter when true arrives; false does nothing.
 */
package com.master.timewarp.view.scan

internal class StartFilterObserver(
    private val activity: GPUCameraActivity,
) : (Boolean) -> Unit {

    override fun invoke(t: Boolean) {
        if (t) {
            activity.gpuViewModel.startFilter()
        }
    }

}
