package com.master.timewarp.camera.recorder

import android.graphics.Canvas
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.view.Surface

/**
 * A MediaRecorder with a SURFACE video source that feeds itself: while recording, it draws one
 * frame per 1/frame-rate second through its VideoFrameDrawer, on the worker looper (the caller's
 * looper if none is set).
 */
open class SurfaceMediaRecorder : MediaRecorder() {

    /** Draws one video frame into the recorder's input surface. */
    interface VideoFrameDrawer {
        fun onDraw(canvas: Canvas)
    }

    private var drawer: VideoFrameDrawer? = null
    private var worker: Handler? = null
    private var frameRate = 30
    private var onFirstFrameRequest: (() -> Unit)? = null
    private var inputSurface: Surface? = null
    private var framesDrawn = 0

    @Volatile
    private var drawing = false

    fun setVideoFrameDrawer(drawer: VideoFrameDrawer) {
        this.drawer = drawer
    }

    fun setWorkerLooper(looper: Looper) {
        worker = Handler(looper)
    }

    /** Runs once, just before the first frame is drawn. */
    fun setOnFirstFrameRequest(listener: () -> Unit) {
        onFirstFrameRequest = listener
    }

    override fun setVideoFrameRate(rate: Int) {
        super.setVideoFrameRate(rate)
        frameRate = rate.coerceAtLeast(1)
    }

    override fun prepare() {
        super.prepare()
        // The input surface exists only once prepared.
        inputSurface = surface
    }

    override fun start() {
        super.start()
        framesDrawn = 0
        startDrawing()
    }

    override fun pause() {
        drawing = false
        super.pause()
    }

    override fun resume() {
        super.resume()
        startDrawing()
    }

    override fun stop() {
        drawing = false
        super.stop()
    }

    override fun reset() {
        drawing = false
        super.reset()
    }

    override fun release() {
        drawing = false
        inputSurface = null
        super.release()
    }

    private fun startDrawing() {
        val handler = worker ?: Handler(Looper.myLooper() ?: Looper.getMainLooper()).also { worker = it }
        drawing = true
        handler.post { handler.removeCallbacks(frameTask); frameTask.run() }
    }

    private val frameTask = object : Runnable {
        override fun run() {
            if (!drawing) return
            drawFrame()
            worker?.postDelayed(this, 1000L / frameRate)
        }
    }

    private fun drawFrame() {
        val surface = inputSurface ?: return
        if (framesDrawn == 0) onFirstFrameRequest?.invoke()
        try {
            val canvas = surface.lockHardwareCanvas()
            try {
                drawer?.onDraw(canvas)
            } finally {
                surface.unlockCanvasAndPost(canvas)
            }
            framesDrawn++
        } catch (e: Exception) {
            // A frame that cannot be drawn is dropped; the next one is tried on time.
            e.printStackTrace()
        }
    }
}
