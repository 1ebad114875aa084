/*
 * Records a view as video. Each frame tick posts a capture of the view to the main thread and
 * draws the latest captured bitmap over black, scaled to fit and centred. Two bitmaps take turns,
 * so a capture never writes into the bitmap a frame is drawing.
 */
package com.master.timewarp.camera.recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * A SurfaceMediaRecorder whose frames show a view, fitted into the video size and centred on
 * black. The view is drawn on the main thread into a snapshot; each frame shows the latest one.
 */
class ViewRecorder : SurfaceMediaRecorder() {
    private var videoWidth = 0
    private var videoHeight = 0
    private val main = Handler(Looper.getMainLooper())
    private val lock = Any()
    private var snapshot: Bitmap? = null
    private var back: Bitmap? = null

    override fun setVideoSize(width: Int, height: Int) {
        super.setVideoSize(width, height)
        videoWidth = width
        videoHeight = height
    }

    fun setRecordedView(view: View) {
        setVideoFrameDrawer(object : VideoFrameDrawer {
            override fun onDraw(canvas: Canvas) {
                // Each frame only asks for a new capture, so it shows the one taken on an earlier
                // tick. Frames before the first capture are plain black.
                main.post { takeSnapshot(view) }
                canvas.drawColor(Color.BLACK)
                synchronized(lock) {
                    snapshot?.let { canvas.drawBitmap(it, fitMatrix(it, canvas), null) }
                }
            }
        })
    }

    private fun takeSnapshot(view: View) {
        // A view that is not laid out yet has zero size, so the capture waits for a later tick.
        if (view.width <= 0 || view.height <= 0) return
        // The spare bitmap is reused only while the view's size stays the same. Otherwise a new
        // one is made.
        val bitmap = back?.takeIf { it.width == view.width && it.height == view.height }
            ?: Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.TRANSPARENT)
        view.draw(Canvas(bitmap))
        synchronized(lock) {
            back = snapshot
            snapshot = bitmap
        }
    }

    private fun fitMatrix(bitmap: Bitmap, canvas: Canvas): Matrix {
        // Without setVideoSize, the canvas size is used.
        val width = if (videoWidth > 0) videoWidth else canvas.width
        val height = if (videoHeight > 0) videoHeight else canvas.height
        // The smaller ratio keeps the whole view visible. A 1080×1080 view in a 720×1280 video
        // gets scale 0.667, becomes 720×720 and is moved down (1280−720)/2 = 280 px.
        val scale = minOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        return Matrix().apply {
            postScale(scale, scale)
            postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        }
    }
}
