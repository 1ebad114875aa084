/*
 * Feeds still bitmaps into a MediaRecorder's input surface as video frames. prepare() must run
 * first, because it caches the input surface. Each draw() call then stretches the bitmap to the
 * video size and posts it as one frame.
 */
package com.master.timewarp.camera.recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaRecorder
import android.util.Log
import android.view.Surface
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class BitmapMediaRecorder(
    private val videoWidth: Int,
    private val videoHeight: Int
) : MediaRecorder() {

    private val isStarted = AtomicBoolean(false)
    private val isPaused = AtomicBoolean(false)
    fun isRecording(): Boolean {
        return isStarted.get() && !isPaused.get()
    }

    private var mSurface: Surface? = null
    @Throws(IOException::class, IllegalStateException::class)
    override fun prepare() {
        super.prepare()
        // getSurface is only valid after super.prepare(), so the surface is captured here; until
        // then draw() finds mSurface null and skips the frame.
        mSurface = surface
    }

    fun draw(bitmap: Bitmap) {
        var c: Canvas? = null
        try {
            c = mSurface?.lockCanvas(null)
            Log.w("bitmaprecorder", "lockCanvas success: c = $c ")
            if (c != null) {
                // Aspect ratio is not kept: a square bitmap drawn into a 720x1280 video is
                // stretched vertically.
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, videoWidth, videoHeight, false)
                // Clearing first stops transparent pixels from showing content left in the locked
                // buffer.
                c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                c.drawBitmap(scaledBitmap, 0f, 0f, null)
                mSurface!!.unlockCanvasAndPost(c)
                Log.w("bitmaprecorder", "draw to recorder success: c = $c ")
                // createScaledBitmap can return the same instance when the size already matches,
                // so only a new copy is recycled and the caller's bitmap stays usable.
                if (scaledBitmap !== bitmap) scaledBitmap.recycle()
            }
        } catch (ex: Exception) {
            Log.w("bitmaprecorder", "draw to recorder fail: c = $c ")
            // If the failure came after lockCanvas, the canvas is still posted so the surface is
            // not left locked; a second failure here is swallowed.
            c?.let { runCatching { mSurface?.unlockCanvasAndPost(it) } }
            ex.printStackTrace()
        }
    }
}
