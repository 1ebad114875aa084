package com.master.timewarp.camera.filter

/**
 * The run state of a camera filter (a scan): IDLE before it starts, START when it starts
 * recording, RUNNING while it goes, FINISHING while the result is made, FINISHED when done.
 * Not to be confused with view.filter.FilterState, an entry of the filter pager.
 */
enum class FilterState {
    IDLE,
    START,
    RUNNING,
    FINISHING,
    FINISHED
}

/** True from the start until the filter begins finishing. */
val FilterState.isRunning: Boolean
    get() = this == FilterState.START || this == FilterState.RUNNING
