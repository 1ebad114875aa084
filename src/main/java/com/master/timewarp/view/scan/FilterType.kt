package com.master.timewarp.view.scan

/**
 * The camera's effect: the time-warp scan or the emoji filters. Stored by name (RemoteVideo's parcel).
 */
enum class FilterType {
    SCAN,
    EMOJI
}
