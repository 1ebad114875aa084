/*
 * A named overlay bound to a ParentOverlay. Implementers must supply name, setParent and setLevel,
 * while the lifecycle, face and emoji hooks default to doing nothing.
 */
package com.master.timewarp.camera.base

import android.graphics.RectF
import com.master.timewarp.camera.LEVEL
import com.master.timewarp.model.DataEmoji

interface OverlayAction {

    val name: String

    fun setParent(parentOverlay: ParentOverlay)

    fun preview() {}
    fun reset() {}
    fun start() {}
    fun finish() {}

    fun updateFace(rect: RectF) = Unit
    fun putEmoji(list: MutableList<DataEmoji>) {}

    fun chooseEmoji(index: Int) {}
    fun setLevel(level: LEVEL)
}
