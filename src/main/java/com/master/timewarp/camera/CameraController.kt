package com.master.timewarp.camera

/**
 * States the camera's mark channel carries besides a score. A score mark is 91..100 and -1
 * clears the mark, so these values lie outside both.
 */
object CameraController {
    /** The delay countdown before a scan is running. */
    const val STATE_COUNTING_TIME = -2

    /** A mark is showing and stays as it is. */
    const val STATE_MARKED = -3
}
