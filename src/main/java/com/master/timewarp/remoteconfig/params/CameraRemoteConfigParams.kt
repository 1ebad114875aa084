package com.master.timewarp.remoteconfig.params

/**
 * The remote "camera_config" JSON: whether app-open ads show over the camera and whether free
 * scans are limited.
 */
data class CameraRemoteConfigParams(
    val showOpenAds: Boolean = true,
    val limitScan: Boolean = true
)
