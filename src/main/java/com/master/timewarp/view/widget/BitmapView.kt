/*
 * Draws one bitmap scaled to cover the whole view, centered, with the overflow cropped. Setting
 * content from any thread schedules a redraw.
 */
package com.master.timewarp.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class BitmapView(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
    CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    var content: Bitmap? = null
        set(value) {
            field = value
            // postInvalidate, unlike invalidate, can be called off the main thread.
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Scale the bitmap to fill the view and center it, cropping the overflow
        content?.let { bitmap ->
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // Picks the larger of the two fit ratios so the bitmap covers both dimensions. For a
            // 100x200 view and a 200x200 bitmap, the ratios are 0.5 and 1.0, so scale is 1.0. The
            // result is x = (200 - 100) / 2 = 50 and y = 0, which trims 50 px from each side.
            val scale = if (width.toFloat() / bitmapWidth > height.toFloat() / bitmapHeight) {
                width.toFloat() / bitmapWidth
            } else {
                height.toFloat() / bitmapHeight
            }
            val scaledWidth = bitmapWidth * scale
            val scaledHeight = bitmapHeight * scale
            val x = (scaledWidth - width) / 2
            val y = (scaledHeight - height) / 2
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            matrix.postTranslate(-x, -y)
            canvas.drawBitmap(bitmap, matrix, null)
        }
    }
}
