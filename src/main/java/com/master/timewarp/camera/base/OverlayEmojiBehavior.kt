/*
 * A filter whose output is rendered from captured bitmaps over a chosen background. Its name
 * defaults to the runtime class name.
 */
package com.master.timewarp.camera.base

import android.graphics.Bitmap
import com.master.timewarp.utils.ImageResource

interface OverlayEmojiBehavior: FilterBehavior {
    val name: String
        get() = javaClass.name
    fun setOutputBackground(imageResource: ImageResource)

    fun inflateOutput(captureImage: List<Bitmap>): Bitmap?

    fun setParentOverlayCallback(callback: ParentOverlayCallback)
}
