/*
 * Reacts to filter state changes: whenever the filter is not running it resets the activity's
 * ExoPlayer, and on START it begins capture and plays the sound only if the activity has sound.
 */
package com.master.timewarp.view.scan

import com.master.timewarp.camera.filter.FilterState
import com.master.timewarp.camera.filter.isRunning

internal class FilterStateObserver(
    private val activity: GPUCameraActivity,
) : (FilterState) -> Unit {

    override fun invoke(filterState: FilterState) {
        // Stop, seek to 0, no autoplay, then prepare: this leaves the player loaded at the start
        // and paused, ready for the next play.
        if (!filterState.isRunning) {
            try {
                activity.exoPlayer.stop()
                activity.exoPlayer.seekTo(0)
                activity.exoPlayer.playWhenReady = false
                activity.exoPlayer.prepare()
            } catch (e: Exception) {
                // Player errors are only printed, so a failing player never blocks the filter
                // state handling.
                e.printStackTrace()
            }

        }
        when (filterState) {
            FilterState.START -> {
                activity.startCapture()
                try {
                    if (activity.hasSound) activity.exoPlayer.play()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else -> {

            }
        }
    }

}
