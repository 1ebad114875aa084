/*
 * Builds the preview list once recording ends. It adds the captured image if there is one. After a
 * 1000 ms delay it puts the watermarked video first, opens the preview screen and finishes the
 * activity.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.model.MediaItem
import com.master.timewarp.utils.delay
import com.master.timewarp.utils.toFile
import com.master.timewarp.view.preview.PreviewActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun onVideoFileReady(
    scope: CoroutineScope,
    activity: GPUCameraActivity
) {
    val previewMedia = mutableListOf<MediaItem>()
    // A null image or file skips this step, so the list then holds only the video.
    activity.imageOutput?.also {
        it.toFile()?.also {
            it.absolutePath?.also {
                previewMedia.add(
                    MediaItem(
                        it,
                        0,
                    )
                )
            }
        }
    }

    scope.delay(1000) {

        activity.gpuViewModel.addWatermarkAndSound(
            activity.filepath,
        ) {
            // The callback can run after the activity is destroyed. In that case nothing is shown
            // or finished.
            if (!activity.isDestroyed) {
                previewMedia.add(
                    index = 0,
                    MediaItem(
                        it.absolutePath,
                        1,
                    )
                )
                PreviewActivity.showPreviewAfterFilter(
                    activity,
                    previewMedia
                )
                activity.finish()
            }
        }
    }

}
