/*
 * Maps coordinates from src into dst by center-crop. The constructor picks one uniform scale that
 * fills dst and splits the overflow on the cropped axis evenly into an offset. translateX can also
 * mirror across dst's width.
 */
package com.master.timewarp.view.scan

import android.graphics.RectF

class MapRectUtil(private val src: RectF, private val dst: RectF) {
    private var scaleFactor = 1f
    private var xOffset = 0f
    private var yOffset = 0f

    init {
        val scaleW = dst.width() / src.width()
        val scaleH = dst.height() / src.height()
        // For example, with src 100x100 and dst 200x100, scaleW is 2 and scaleH is 1, so the scale
        // is 2 and yOffset is (200 - 100) / 2 = 50.
        if (scaleW > scaleH) {
            scaleFactor = scaleW
            // vertical offset
            yOffset = (src.height() * scaleFactor - dst.height()) / 2
        } else {
            scaleFactor = scaleH
            // horizontal offset
            xOffset = (src.width() * scaleFactor - dst.width()) / 2
        }
    }

    fun scale(imagePixel: Float): Float {
        return imagePixel * scaleFactor
    }

    fun translateX(x: Float, isFrontCamera: Boolean): Float {
        return if (!isFrontCamera) {
            scale(x) - xOffset
        } else {
            // Mirroring subtracts from dst's width, so x = 0 lands on the right edge.
            dst.width() - (scale(x) - xOffset)
        }
    }

    fun translateY(y: Float): Float {
        return scale(y) - yOffset
    }
}
