/*
 * Forwards each new overlay type to the filter preview view, which then draws that overlay.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.camera.filter.OverlayType

internal class OverlayTypeObserver(
    private val activity: GPUCameraActivity,
) : (OverlayType) -> Unit {

    override fun invoke(overlayType: OverlayType) {
        activity.binding.previewFilter.setType(overlayType)
    }

}
