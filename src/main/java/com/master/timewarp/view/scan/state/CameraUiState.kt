/*
 * Holds the scan screen's state as Event-wrapped fields and forwards each scan, delay, free-scan,
 * lens and overlay action to the FilterInfo it owns.
 */
package com.master.timewarp.view.scan.state

import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.utils.Event
import com.master.timewarp.utils.eventOf

data class CameraUiState(
    var filterState: Event<FilterState> = eventOf(FilterState.IDLE),
    var filterInfo: FilterInfo,
    var cameraInfo: Event<CameraInfo> = eventOf(CameraInfo.CLOSE),
    var showTrendingBottomSheet: Event<Boolean> = eventOf(false),
    var cameraError: Event<Exception?> = eventOf(null)
) {
    /**
     * Passes on FilterInfo's result, where true means the free scans have run out.
     */
    fun onScanned(): Boolean {
        return filterInfo.onScanned()
    }

    fun onDelayTimeChanged(delay: Int) {
        filterInfo.onDelayTimeChanged(delay)
    }

    fun onGetFreeScan() {
        filterInfo.onGetFreeScan()
    }

    fun switchCam() {
        filterInfo.switchCam()
    }

    fun changeFilterType(type: OverlayType) {
        filterInfo.changeOverlayType(type)
    }

    /**
     * Only the OPENED value counts as ready, so the default CLOSE gives false.
     */
    fun isCameraReady(): Boolean {
        return cameraInfo.value == CameraInfo.OPENED
    }
}
