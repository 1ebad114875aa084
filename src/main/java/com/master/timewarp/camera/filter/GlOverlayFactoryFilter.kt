/*
 * Renders a caller-supplied bitmap into a reused ARGB_8888 bitmap for the GL overlay filter. Each
 * call clears the cache to transparent before drawing the factory's output, so nothing from the
 * previous frame remains.
 */
package com.master.timewarp.camera.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import com.master.gpuv.egl.filter.GlOverlayFilter

class GlOverlayFactoryFilter(private val bitmapFactory: (Canvas) -> Bitmap):
    GlOverlayFilter() {

        private var cacheBitmap: Bitmap? = null
        private var cachedCanvas: Canvas? = null
        override fun getBitmap(w: Int, h: Int): Bitmap {
            System.gc()
            // The bitmap is allocated on the first call and reused afterwards at that first size.
            val bitmap = cacheBitmap ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            cacheBitmap = bitmap
            val canvas = Canvas(bitmap)
            with(canvas) {
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                drawBitmap(bitmapFactory(this), Matrix(), null);
            }
            return bitmap
        }

        override fun getBitmap(canvas: Canvas): Bitmap {
            System.gc()
            cacheBitmap = cacheBitmap ?: Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
            cachedCanvas = cachedCanvas ?: Canvas(cacheBitmap!!)
            with(canvas) {
                // Points the passed canvas at the cached bitmap, so the flip and drawing land
                // there.
                setBitmap(this@GlOverlayFactoryFilter.cacheBitmap)
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                // Mirrors vertically about the centre: on a 100 px high canvas, y=0 maps to y=100.
                scale(1f, -1f, width / 2.0f, height / 2.0f)
                drawBitmap(bitmapFactory(this), Matrix(), null);
            }
            return cacheBitmap!!
        }
}
