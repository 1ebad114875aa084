package com.master.timewarp.camera.filter

/**
 * A filter run over the camera preview; preview() shows its preview state (e.g. new random
 * emoji) before a scan starts.
 */
interface Filter {
    fun preview()
}
