/*
 * Calls start on the activity's filter preview view from a coroutine.
 */
package com.master.timewarp.view.scan

internal suspend fun startRecordPreview(activity: GPUCameraActivity) {
    activity.binding.previewFilter.start()
}
