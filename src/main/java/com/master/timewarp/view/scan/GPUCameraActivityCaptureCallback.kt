/*
 * Takes an optional bitmap, stops the activity's view model and any recorder, then stores the
 * bitmap.
 */
package com.master.timewarp.view.scan

import android.graphics.Bitmap

internal class GPUCameraActivityCaptureCallback(
    private val activity: GPUCameraActivity
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        activity.gpuViewModel.stop()
        activity.cameraRecorder?.stop()
        // A null bitmap leaves the earlier imageOutput as it was.
        if (bitmap != null) {
            activity.imageOutput = bitmap
        }
    }
}
