/*
 * Lifecycle and face-rectangle hooks for a camera filter, each defaulting to doing nothing.
 */
package com.master.timewarp.camera.base

import android.graphics.RectF

interface FilterBehavior {

    fun preview() {}
    fun reset() {}
    fun start() {}
    fun finish() {}

    fun updateFace(rectF: RectF) {}

    fun onResetLevel() {}
}
