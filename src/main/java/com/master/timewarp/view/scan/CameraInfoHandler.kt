/*
 * Hides the fragment's loading area once the camera reports OPENED.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.utils.gone
import com.master.timewarp.utils.visible
import com.master.timewarp.view.scan.state.CameraInfo

internal class CameraInfoHandler(private val fragment: CameraControlFragment) : (CameraInfo) -> Unit {
    override fun invoke(cameraInfo: CameraInfo) {
        when (cameraInfo) {
            // Every other camera state, not just a closed one, shows the loading area again.
            CameraInfo.OPENED -> fragment.binding.loadingArea.gone()
            else -> fragment.binding.loadingArea.visible()
        }
    }
}
