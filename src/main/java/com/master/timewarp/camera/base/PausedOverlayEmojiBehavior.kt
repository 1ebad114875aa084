/*
 * Adds pause and resume hooks to OverlayEmojiBehavior, both no-ops by default.
 */
package com.master.timewarp.camera.base

interface PausedOverlayEmojiBehavior: OverlayEmojiBehavior {
    fun pause() {}
    fun resume() {}
}
