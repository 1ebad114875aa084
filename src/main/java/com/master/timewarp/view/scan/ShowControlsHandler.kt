/*
 * Shows camera controls once the view is ready; false changes nothing.
 */
package com.master.timewarp.view.scan

internal class ShowControlsHandler(private val fragment: CameraControlFragment) : (Boolean) -> Unit {
    override fun invoke(isViewReady: Boolean) {
        if (isViewReady) fragment.showCameraControls()
    }
}
