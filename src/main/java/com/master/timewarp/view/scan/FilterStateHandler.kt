/*
 * Maps filter states onto the fragment's loading area and camera controls: FINISHING shows loading
 * and hides controls, while FINISHED and IDLE show controls and hide loading.
 */
package com.master.timewarp.view.scan

import android.util.Log

import androidx.core.view.isVisible

import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.camera.filter.isRunning

internal class FilterStateHandler(private val fragment: CameraControlFragment) : (FilterState) -> Unit {
    override fun invoke(filterState: FilterState) {
        Log.d("checkfilterState", "addFilterUiState: $filterState")
        // Any non-running state clears the loading area first, but the when below runs afterwards,
        // so its branch decides the final visibility.
        if (!filterState.isRunning()) {
            fragment.binding.loadingArea.isVisible = false
        }
        when (filterState) {
            FilterState.FINISHING -> {
                fragment.binding.loadingArea.isVisible = true
                fragment.hideCameraControls()
            }
            FilterState.FINISHED -> {
                fragment.showCameraControls()
                fragment.binding.loadingArea.isVisible = false
            }
            FilterState.IDLE -> {
                fragment.showCameraControls()
                fragment.binding.loadingArea.isVisible = false
            }
            else -> Unit
        }
    }
}
