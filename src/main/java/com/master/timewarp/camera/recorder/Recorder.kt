/*
 * Records a View into an MP4 file under the app's cache directory, doing the setup on a background
 * Handler thread. initRecorder must run before startRecord, since startRecord posts its setup to
 * that handler, and stopRecord, onPause and onResume act on the mViewRecorder that the posted
 * setup creates. mute or unMute only take effect if called before that setup runs. The caller's
 * frame producer and start callback are held through SoftReferences, which destroy clears.
 * ScaleFrameVideoDrawer draws each produced Bitmap fitted and centered on the frame canvas.
 */
package com.master.timewarp.camera.recorder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference

class Recorder constructor(
    context: Context,
    videoFrameProducer: (() -> Bitmap?)? = null,
    onStart: () -> Unit
) {

    private val TAG = "recorder"
    private val cacheDir = context.cacheDir
    private var outputPath = ""
    /**
     * The lambdas are held softly, so get() may return null; the draw or callback is then skipped.
     */
    private val softFrameProducer = SoftReference(videoFrameProducer)
    private val softOnStart = SoftReference(onStart)
    private lateinit var mWorkerHandler: Handler
    private lateinit var mViewRecorder: ViewRecorder

    /**
     * Set before the setup is posted and checked again after prepare, so a stopRecord that arrives
     * while the setup is still queued keeps start from being called.
     */
    private var isRecording = false
    private var mute = false

    /**
     * before start, should (or better) initialize the worker handler
     */
    fun initRecorder() {
        // Each call starts a new thread, and destroy quits its looper.
        val bgThread = HandlerThread("bg_view_recorder")
        bgThread.start()
        mWorkerHandler = Handler(bgThread.looper)
    }

    fun startRecord(recordedView: View) {
        Log.d(TAG, "startRecord: setup")
        this.isRecording = true
        // This returns before the setup runs, so mViewRecorder and outputPath are assigned later,
        // on the worker thread.
        mWorkerHandler.post {
            val videoDir = File(cacheDir, "video")
            if (!videoDir.exists()) {
                videoDir.mkdirs()
            }
            mViewRecorder = ViewRecorder()
            if (!mute) {
                mViewRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            }
            mViewRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            mViewRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            if (!mute) {
                mViewRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            mViewRecorder.setVideoFrameRate(30)
            /* use H264 */
            mViewRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            /* derive the size from the recorded view, scaled down and rounded to even values */
            val videoWidth = (recordedView.width / 1.5 / 2).toInt() * 2
            val videoHeight = (recordedView.height / 1.5 / 2).toInt() * 2
            mViewRecorder.setVideoSize(videoWidth, videoHeight)
            mViewRecorder.setVideoEncodingBitRate(2000000)

            outputPath = "$videoDir/${System.currentTimeMillis()}.mp4"
            mViewRecorder.setOutputFile(outputPath)
            // After an error the recorder is reset and released, so later stop or reset calls
            // throw; stopRecord catches those.
            mViewRecorder.setOnErrorListener { _, type, code ->
                Log.e(TAG, "MediaRecorder error: type = $type, code = $code")
                mViewRecorder.reset()
                mViewRecorder.release()
            }
            mViewRecorder.setOnFirstFrameRequest {
                softOnStart.get()?.invoke()
            }
            mViewRecorder.setRecordedView(recordedView)
            mViewRecorder.setWorkerLooper(mWorkerHandler.looper)
            try {
                mViewRecorder.prepare()
                Log.d(TAG, "startRecord: start")
                // If stopRecord already ran while this setup was queued, the recorder is prepared
                // but never started.
                if (isRecording) {
                    mViewRecorder.start()
                }
            } catch (e: IOException) {
                Log.e(TAG, "startRecord failed", e)
                mViewRecorder.release()
                return@post
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                mViewRecorder.release()
                return@post
            }
            Log.d(TAG, "startRecord successfully!")
        }
    }

    /**
     * output always receives the current outputPath, even when stopping failed. If the setup has
     * not run yet, that is still the previous or empty path.
     */
    fun stopRecord(output: (String) -> Unit) {
        this.isRecording = false

        // These are separate try blocks, so reset and release still run when stop throws.
        try {
            mViewRecorder.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mViewRecorder.reset()
            mViewRecorder.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        output.invoke(outputPath)
        Log.d(TAG, "stopRecord successfully!")
    }

    fun onPause() {
        try {
            mViewRecorder.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onResume() {
        // Unlike onPause, exceptions from resume are not caught here.
        mViewRecorder.resume()
    }

    fun destroy() {
        // Quitting the looper ends the worker thread and drops any setup still queued on it.
        mWorkerHandler.looper.quit()
        softFrameProducer.clear()
        softOnStart.clear()
    }

    fun mute() {
        mute = true
    }

    fun unMute() {
        mute = false
    }


    inner class ScaleFrameVideoDrawer : SurfaceMediaRecorder.VideoFrameDrawer {

        private var drawBefore = false

        private fun getMatrix(
            bitmapWidth: Int, bitmapHeight: Int, viewWidth: Int, viewHeight: Int
        ): Matrix {
            // Drawing the Bitmap
            // Determine the scale required to fit the image inside the view
            val matrix = Matrix()
            // Uses the smaller of the two ratios so the whole bitmap fits. For a 1000x500 bitmap
            // on a 720x1280 canvas, the scale is 0.72, dx is 0, and dy is (1280-360)/2 = 460.
            var scale = viewWidth / bitmapWidth.toFloat()
            val scaleY = viewHeight / bitmapHeight.toFloat()
            if (!(scale < scaleY)) scale = scaleY

            // Work out translations required to center image
            val dx = (viewWidth - bitmapWidth * scale) / 2
            val dy = (viewHeight - bitmapHeight * scale) / 2
            matrix.postScale(scale, scale)
            matrix.postTranslate(dx, dy)
            return matrix
        }

        override fun onDraw(canvas: Canvas) {
            softFrameProducer.get()?.invoke()?.let { bitmap ->
                val matrix = getMatrix(bitmap.width, bitmap.height, canvas.width, canvas.height)
                // CLEAR mode wipes the previous frame, so the bars left around a letterboxed
                // bitmap are transparent.
                canvas.drawColor(
                    Color.BLACK,
                    PorterDuff.Mode.CLEAR
                )
                canvas.drawBitmap(bitmap, matrix, null)
                // Fires onStart only on the first bitmap drawn by this drawer instance.
                if (!drawBefore) {
                    Log.d(TAG, "onDraw: $drawBefore")
                    softOnStart.get()?.invoke()
                    drawBefore = true
                }
            }
        }
    }

}
