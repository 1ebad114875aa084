/*
 * Starts the filter view's preview when true arrives; false does nothing.
 */
package com.master.timewarp.view.scan

internal class PreviewObserver(
    private val activity: GPUCameraActivity,
) : (Boolean) -> Unit {

    override fun invoke(t: Boolean) {
        if (t) activity.binding.previewFilter.preview()
    }

}
