/*
 * Hides camera controls on true; false leaves them unchanged.
 */
package com.master.timewarp.view.scan

internal class HideControlsHandler(private val fragment: CameraControlFragment) : (Boolean) -> Unit {
    override fun invoke(shouldHide: Boolean) {
        if (shouldHide) fragment.hideCameraControls()
    }
}
