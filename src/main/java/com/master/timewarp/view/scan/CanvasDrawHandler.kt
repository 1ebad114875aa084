/*
 * Supplies a bitmap the size of a given canvas by fetching the filter preview's current content on
 * the activity's lifecycle scope and blocking until it is ready.
 */
package com.master.timewarp.view.scan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.asTask

internal class CanvasDrawHandler(
    private val activity: GPUCameraActivity,
) : (Canvas) -> Bitmap {

    override fun invoke(canvas: Canvas): Bitmap {
        Log.d("previewFilter", "start draw")
        // Tasks.await throws on the main thread, so invoke must be called from a background
        // thread.
        return Tasks.await(
            activity.lifecycleScope.async {
                val outBmp = activity.binding.previewFilter.getContent()
                Log.d("previewFilter", "end draw")
                // False turns off filtering while scaling.
                Bitmap.createScaledBitmap(
                    outBmp,
                    canvas.width, canvas.height, false
                )
            }.asTask()
        )
    }

}
