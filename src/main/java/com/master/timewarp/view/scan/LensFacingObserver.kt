/*
 * Applies a new lens choice to the activity. Only on a real change does it store the lens, release
 * the camera and set the flag for a new preview.
 */
package com.master.timewarp.view.scan

import com.master.gpuv.camerarecorder.LensFacing

internal class LensFacingObserver(
    private val activity: GPUCameraActivity,
) : (LensFacing) -> Unit {

    override fun invoke(newLensFacing: LensFacing) {
        // Only release the camera if the lens was switched.
        if (activity.lensFacing != newLensFacing) {
            activity.lensFacing = newLensFacing
            activity.releaseCamera()
            activity.rePreview = true

        }
    }

}
