/*
 * Wraps a list of RemoteVideo; built without arguments, the list is empty.
 */
package com.master.timewarp.dto

import com.master.timewarp.model.RemoteVideo

data class ScanVideoResponse(
    val data: List<RemoteVideo> = emptyList()
)
