package com.master.timewarp.view.scan.state

import com.master.timewarp.utils.SharePrefUtil

/**
 * Whether the camera is open. position is the lens in use, in CameraSelector terms (0 front,
 * 1 back): the one last switched to, as FilterInfo.switchCam stores it.
 */
enum class CameraInfo {
    OPENED,
    CLOSE;

    val position: Int
        get() = SharePrefUtil.getInstance().lensFacing
}
