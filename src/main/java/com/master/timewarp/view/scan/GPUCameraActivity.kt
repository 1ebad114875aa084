/*
 * Runs a camera screen that drives a GPU preview through GPUCameraRecorder, records filtered video
 * into app storage, and follows the largest reported face so the overlay preview can track it.
 * onResume checks camera and audio permissions, then setUpCamera builds a fresh CameraGLView and
 * recorder; onPause and the back press tear them down through releaseCamera, and the camera
 * rebuilds itself when its thread finishes if rePreview is set. Frames from the recorder's image
 * reader go to process, which the isProcess flag gates so that only one frame is analysed at a
 * time and frames that arrive meanwhile are dropped. Face boxes are mapped from image space into
 * preview-view space before previewFilter.updateFace receives them. LiveData from the view models
 * drives lens changes, overlay type, countdown, recording and sound, through observer objects that
 * are given this activity.
 */
package com.master.timewarp.view.scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.media.ImageReader
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.master.gpuv.camerarecorder.CameraRecordListener
import com.master.gpuv.camerarecorder.GPUCameraRecorder
import com.master.gpuv.camerarecorder.GPUCameraRecorderBuilder
import com.master.gpuv.camerarecorder.LensFacing
import com.master.gpuv.egl.filter.GlFilter
import com.master.timewarp.R
import com.master.timewarp.ads.showCollapsibleBannerAds
import com.master.timewarp.ads.showInterAds
import com.master.timewarp.base.BaseActivity
import com.master.timewarp.camera.base.PreviewFactory
import com.master.timewarp.camera.face.FaceDetectionClient
import com.master.timewarp.camera.face.RectFExt
import com.master.timewarp.camera.filter.GlOverlayFactoryFilter
import com.master.timewarp.camera.filter.OverlayType
import com.master.timewarp.databinding.ActivityCameraGpuBinding
import com.master.timewarp.remoteconfig.manager.RemoteConfigManager
import com.master.timewarp.utils.Bitmaps
import com.master.timewarp.utils.ImageResource
import com.master.timewarp.utils.LiveDataEventBus
import com.master.timewarp.utils.SharePreferenceExt
import com.master.timewarp.utils.requestWithRationale
import com.master.timewarp.view.filter.ChooseFilterViewModel
import com.master.timewarp.view.scan.emojipack.EmojiPackViewModel
import com.master.timewarp.view.scan.event.CameraSideEffect
import com.master.timewarp.view.widget.CameraGLView
import com.brinedor.ads.AdsUtils
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements PreviewFactory so that previewFilter, registered in initView, can ask this activity
 * for preview bitmaps through getPreviewBitmap.
 */
class GPUCameraActivity : BaseActivity<ActivityCameraGpuBinding>(), PreviewFactory {
    /**
     * Null between releaseCamera and the next setUpCamera; startCapture and getPreviewBitmap both
     * tolerate the null state.
     */
    var cameraRecorder: GPUCameraRecorder? = null
    internal val gpuViewModel: GPUViewModel by viewModels()
    private val emojiPackViewModel: EmojiPackViewModel by viewModels()
    private val chooseFilterViewModel: ChooseFilterViewModel by viewModels()

    lateinit var exoPlayer: ExoPlayer

    /**
     * Recreated on every setUpCamera and nulled on release; getPreviewBitmap returns Bitmaps.EMPTY
     * while it is null.
     */
    private var sampleGLView: CameraGLView? = null
    private var filterWidth = 0
    private var filterHeight = 0

    /**
     * Set when the back press cancels a running filter; onCameraThreadFinish reads it to rebuild
     * the camera once the old camera thread ends, then clears it.
     */
    var rePreview = false
    internal var imageOutput: Bitmap? = null
    internal var filepath: String = ""
    /**
     * Chooses the lens when the recorder is built; FRONT also mirrors face X coordinates and
     * switches the rotation formula.
     */
    internal var lensFacing = LensFacing.FRONT
    override fun getLayoutId() = R.layout.activity_camera_gpu
    /**
     * Camera2 id used to look up SENSOR_ORIENTATION; starts as "1" and is replaced by whatever the
     * recorder reports in onLenFacingTaken.
     */
    private var currentCameraId = "1"


    companion object {
        private const val MIN_DURATION = 1
        private const val MAX_DURATION = 4
        const val REMOTE_VIDEO_ARGUMENTS_KEY = "remote_video"
        const val HAS_TRENDING_ARGUMENTS_KEY = "has_trending"
        const val FILTER_ARGUMENTS_KEY = "filter"
        const val FROM_WHERE = "from_where"
        const val TRY_NOW_TRENDING = "trending"
        const val NAME = "camera"
        const val HOME = "home"
    }

    /**
     * Starts true when a chosen sound id is stored, then follows the soundSaved observer;
     * startCapture passes it to setMute.
     */
    internal var hasSound = SharePreferenceExt.chosenSoundId.isNotEmpty()
    override fun initView() {
        binding.previewFilter.setPreviewFactory(this)
        // The control fragment goes on the back stack, so it is part of what the back dispatcher
        // unwinds.
        supportFragmentManager.beginTransaction().replace(
            binding.frameControl.id, CameraControlFragment(), null
        ).addToBackStack(null).commit()
        exoPlayer = ExoPlayer.Builder(this)
            .build()

        filterWidth = resources.displayMetrics.widthPixels
        filterHeight = resources.displayMetrics.heightPixels
        showCollapsibleBannerAds(this,binding.bannerAds, "C_Camera")

        // Open-app ads are suppressed for this activity class unless remote config allows them
        // here.
        if (!RemoteConfigManager.cameraRemoteConfigParams.showOpenAds) {
            AdsUtils.registerDisableOpenAdsAt(this::class.java)
        }
        SharePreferenceExt.frameSelected?.let {
            binding.previewFilter.setFrameBackground(ImageResource.Url(it.url))
        }
        AdsUtils.loadRewardAds(this@GPUCameraActivity, "R_Camera")
        AdsUtils.loadRewardInterstitialAds(this@GPUCameraActivity, "R_Camera")
    }


    override fun addAction() {
        // While a filter run is active, back cancels it instead of leaving: it clears preview and
        // view model, releases the camera and sets rePreview so the camera restarts after its
        // thread finishes. Otherwise an interstitial is shown with FinishActivityAction as the
        // follow-up.
        onBackPressedDispatcher.addCallback(this) {
            if (gpuViewModel.isRunningFilter()) {
                binding.previewFilter.reset()
                gpuViewModel.reset()
                releaseCamera()
                rePreview = true
            } else {
                showInterAds(this@GPUCameraActivity, "I_Back",
                    FinishActivityAction(this@GPUCameraActivity))

            }
        }

    }

    override fun addObserver() {
        super.addObserver()
        // Each wrapped value is consumed once through getValueIfNotHandle, so re-observing the
        // same state does not replay lens, overlay or filter changes.
        gpuViewModel.cameraxUiState.observe(this) { state ->
            state?.filterInfo?.let { info ->
                info.lensFacing.getValueIfNotHandle(this, LensFacingObserver(this))
                info.filterType.getValueIfNotHandle(this, OverlayTypeObserver(this))
            }
            state.filterState.getValueIfNotHandle(this, FilterStateObserver(this))
        }
        gpuViewModel.delayTime.observe(this) {
            // delayTime is in milliseconds and is shown in whole seconds, e.g. 2500 shows "2"; any
            // negative value hides the countdown.
            if (it >= 0) {
                binding.tvDelayCountDown.visibility = View.VISIBLE
                binding.tvDelayCountDown.text = (it / 1000).toString()
            } else {
                binding.tvDelayCountDown.visibility = View.GONE
            }
        }
        gpuViewModel.cameraControlEvent.observe(this) {
            it.showingNewLevel.getValueIfNotHandle(
                this,ResetLevelObserver(this)
            )
            it.startFilter.getValueIfNotHandle(
                this, StartFilterObserver(this)
            )
            it.randomEmoji.getValueIfNotHandle(this,
                PreviewObserver(this))
        }
        gpuViewModel.cameraSideEffect.observe(this) { event ->
            event?.getValueIfNotHandle(this, SideEffectObserver(this))
        }
        emojiPackViewModel.currentEmojiPack.observe(this) { emojiPack ->
            emojiPack?.let {
                binding.previewFilter.setEmojiPack(it)
            }
        }

        // A sound URI loads and prepares the player; a missing sound stops playback and records
        // that no sound is attached.
        gpuViewModel.soundSaved.observe(this) { sound ->
            sound?.sound?.let {
                exoPlayer.setMediaItem(MediaItem.fromUri(it))
                exoPlayer.prepare()
                hasSound = true
            } ?: run {
                exoPlayer.stop()
                hasSound = false
            }
        }
    }

    /**
     * Does nothing when no recorder exists. The capture callback is installed on previewFilter
     * before recording begins, so it is in place for the recording's results.
     */
    internal fun startCapture() {

        lifecycleScope.launch(Dispatchers.Main) {

            if (cameraRecorder != null) {
                binding.previewFilter.callback = GPUCameraActivityCaptureCallback(this@GPUCameraActivity)


                // Each recording is a new file under filesDir/video, named with the current epoch
                // milliseconds.
                val rootDir = File(filesDir, "video")
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }
                val videoFile = File(
                    rootDir, "video_${System.currentTimeMillis()}.mp4"
                )
                filepath = videoFile.getAbsolutePath()

                // The output is the preview size divided by 1.5 and rounded down to an even
                // number, e.g. width 1079 gives 719 after the division, then 718; height works the
                // same way.
                val width: Int = ((binding.previewFilter.width / 1.5f).toInt() / 2) * 2
                val height = ((binding.previewFilter.height / 1.5f).toInt() / 2) * 2
                Log.d("Camera", "setUpCamera: $filepath")
                cameraRecorder!!.videoSize(width, height)
                cameraRecorder!!.setMute(hasSound)
                cameraRecorder!!.start(filepath)

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Both CAMERA and RECORD_AUDIO are needed; a partial grant or a denial shows a toast and
        // finishes the activity instead of opening the camera.
        if (isCameraPermissionGranted()) {
            setUpCamera()
        } else {
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
                .requestWithRationale(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            setUpCamera()
                        } else {
                            Toast.makeText(
                                this@GPUCameraActivity,
                                "Permission denied",
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        Toast.makeText(
                            this@GPUCameraActivity,
                            "Permission denied",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }
                })

        }
    }


    /**
     * The camera is released on every pause and built again in onResume; a player pause failure is
     * only logged.
     */
    override fun onPause() {
        super.onPause()
        releaseCamera()
        binding.previewFilter.reset()
        try {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A new intent carrying a serialized OverlayType under FILTER_ARGUMENTS_KEY switches the
     * overlay without recreating the activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val pendingFilter = intent?.getSerializableExtra(FILTER_ARGUMENTS_KEY) as OverlayType?
        if (pendingFilter != null) {
            gpuViewModel.switchOverlayType(pendingFilter)
        }
    }

    /**
     * Order matters: isProcess is set to true so that process drops frames while the recorder
     * shuts down, and it stays true until onCameraPreviewStart clears it. The GL view is paused
     * before the recorder is stopped and released, and the view is detached last.
     */
    internal fun releaseCamera() {
        gpuViewModel.reset()
        gpuViewModel.onCameraClosed()
        isProcess.set(true)
        sampleGLView?.onPause()
        if (null != cameraRecorder) {
            cameraRecorder!!.stop()
            cameraRecorder!!.release()
            cameraRecorder = null
        }

        if (sampleGLView != null) {
            binding.previewView.removeView(sampleGLView)
            sampleGLView = null
        }
    }

    /**
     * Clears any leftover preview child before adding a fresh CameraGLView, so at most one GL view
     * sits in previewView.
     */
    private fun setupCameraView() {
        binding.previewView.removeAllViews()
        sampleGLView = null
        sampleGLView = CameraGLView(applicationContext)
        binding.previewView.addView(sampleGLView)
    }

    /**
     * Builds the recorder around the new GL view and the current lensFacing; the listener below
     * reports preview start, recording start, file readiness and thread end back into this
     * activity.
     */
    private fun setUpCamera() {
        setupCameraView()
        gpuViewModel.onCameraClosed()
        val facing = lensFacing
        cameraRecorder = GPUCameraRecorderBuilder(this, sampleGLView)
            .cameraRecordListener(object : CameraRecordListener {
                override fun onGetFlashSupport(flashSupport: Boolean) {
                    runOnUiThread {
                    }
                }

                override fun onRecordStart() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        startRecordPreview(this@GPUCameraActivity)
                    }
                }

                override fun onRecordComplete() {

                }

                override fun onError(exception: Exception) {
                    exception.printStackTrace()
                    Log.e("GPUCameraRecorder", exception.toString())
                }

                // Runs whether or not a restart is pending; the restart posts to the UI thread
                // because this callback is not assumed to run there.
                override fun onCameraThreadFinish() {
                    if (rePreview) {
                        runOnUiThread {
                            setUpCamera()
                        }
                    }
                    rePreview = false
                }

                // Stores the real preview size used for face mapping, installs a plain GlFilter
                // and the overlay video filter drawn by CanvasDrawHandler, then marks the camera
                // ready and reopens frame processing.
                override fun onCameraPreviewStart(size: Size) {
                    realPreviewSize = size
                    realPreviewRectF = RectF(
                        0f, 0f, realPreviewSize.width.toFloat(), realPreviewSize.height.toFloat()
                    )


                    cameraRecorder?.setFilter(GlFilter())
                    cameraRecorder?.setVideoFilter(
                        GlOverlayFactoryFilter(
                            CanvasDrawHandler(this@GPUCameraActivity)
                        )
                    )
                    gpuViewModel.onCameraReady()
                    isProcess.set(false)
                }

                override fun onLenFacingTaken(id: String) {
                    currentCameraId = id

                }

                // The file is handed on only while a filter run is still active, so a run
                // cancelled by back never reaches onVideoFileReady.
                override fun onVideoFileReady() {
                    Log.d("checkVideoReady", "onVideoFileReady: $imageOutput")
                    if (gpuViewModel.isRunningFilter()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            onVideoFileReady(this, this@GPUCameraActivity)
                        }
                    }
                }

            }).lensFacing(facing).build()


        // Every frame from the recorder's image reader goes to process.
        cameraRecorder!!.setOnImageAvailableListener(this::process)
        cameraRecorder!!.changeAutoFocus()

    }

    /**
     * True means process skips frames; it is set by releaseCamera and while a frame is being
     * handled, and cleared at preview start and after each frame.
     */
    private val isProcess = AtomicBoolean(false)

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private lateinit var realPreviewSize: Size
    private lateinit var realPreviewRectF: RectF
    private lateinit var faceRectF: RectF
    private lateinit var screenPreviewRectF: RectF
    private fun process(imageReader: ImageReader) {
        // While busy, the latest image is still acquired and closed at once, so the ImageReader's
        // limited buffer pool is not held by unread frames.
        if (isProcess.get()) {
            try {
                val image = imageReader.acquireLatestImage()
                image?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            isProcess.set(true)
            imageReader.acquireLatestImage()?.let { image ->
                try {
                    try {
                        var heightFace = image.height
                        var widthFace = image.width
                        // At 90 or 270 degrees the frame is upright only after rotation, so its
                        // width and height are swapped; e.g. a 640x480 frame gives a 480x640
                        // faceRectF. realPreviewRectF is rebuilt from realPreviewSize each time,
                        // so it is swapped once and not repeatedly.
                        when (getRotationCamera()) {
                            90, 270 -> {
                                heightFace = image.width
                                widthFace = image.height
                                realPreviewRectF = RectF(
                                    0f, 0f, realPreviewSize.height.toFloat(),
                                    realPreviewSize.width.toFloat()
                                )
                            }
                        }
                        faceRectF = RectF(0f, 0f, widthFace.toFloat(), heightFace.toFloat())
                        screenPreviewRectF = RectF(
                            0f, 0f,
                            binding.previewFilter.width.toFloat(),
                            binding.previewFilter.height.toFloat()
                        )

                        // Mapping and the view update run on the UI thread because they read and
                        // change previewFilter.
                        val face = FaceDetectionClient.getMaxSizeFace(image, getRotationCamera())
                        if (face != null) {
                            runOnUiThread {
                                try {
                                    val isFrontFacing = (lensFacing == LensFacing.FRONT)
                                    val centerFaceX = translateX(
                                        face.boundingBox.centerX().toFloat(), isFrontFacing,
                                        faceRectF, realPreviewRectF, screenPreviewRectF
                                    )
                                    val centerFaceY = translateY(
                                        face.boundingBox.centerY().toFloat(),
                                        faceRectF, realPreviewRectF, screenPreviewRectF
                                    )
                                    // Half sizes are scaled so the box can be rebuilt around the
                                    // mapped centre; e.g. a centre at 300 with a scaled half-width
                                    // of 80 gives left 220 and right 380.
                                    val faceWidth = scale(
                                        face.boundingBox.width().toFloat() / 2, faceRectF,
                                        realPreviewRectF, screenPreviewRectF
                                    )
                                    val faceHeight = scale(
                                        face.boundingBox.height().toFloat() / 2, faceRectF,
                                        realPreviewRectF, screenPreviewRectF
                                    )
                                    val left = centerFaceX - faceWidth
                                    val right = centerFaceX + faceWidth
                                    val top = centerFaceY - faceHeight
                                    val bottom = centerFaceY + faceHeight
                                    val faceAreaRectF = RectF(left, top, right, bottom)

                                    binding.previewFilter.updateFace(faceAreaRectF)

                                    Log.d("GPUCamera", "process: ${face.boundingBox}")
                                } catch (exception: Exception) {
                                    exception.printStackTrace()

                                }
                            }
                        } else {
                            // With no face, INVALID_RECTF is sent so the preview stops tracking;
                            // this call is made on the reader's thread, not through runOnUiThread.
                            binding.previewFilter.updateFace(RectFExt.INVALID_RECTF)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } finally {
                    // Runs even when detection throws, so the gate always reopens and the image
                    // always goes back to the reader.
                    isProcess.set(false)
                    image.close()
                }

            } ?: run {
                // No frame was available, so the gate is reopened straight away.
                isProcess.set(false)
            }
        }
    }

    /**
     * CENTER scales evenly to fit and centres the result; e.g. 480x640 into 1080x1920 scales by
     * 2.25 to 1080x1440, with 240 px of offset at the top and bottom.
     */
    private fun getTransformationMatrix(source: RectF, destination: RectF): Matrix {
        return Matrix().apply {
            setRectToRect(
                source,
                destination,
                Matrix.ScaleToFit.CENTER
            )
        }
    }

    /**
     * Copies the YUV frame into one byte array, converts it to ARGB with RenderScript's YUV-to-RGB
     * intrinsic, rotates it by the camera compensation and shows it in binding.oke on the UI
     * thread.
     */
    @SuppressLint("NewApi")
    private fun showRealBitmap(image: Image) {
        //Image To bitmap:************************

        val data: ByteBuffer = imageToByteBuffer(image)
        val rs: RenderScript = RenderScript.create(this)
        val bitmap: Bitmap = Bitmap.createBitmap(
            image.width,
            image.height,
            Bitmap.Config.ARGB_8888
        )

        val bmpout: Allocation = Allocation.createFromBitmap(rs, bitmap)

//Input array
        val ain: Allocation = Allocation.createSized(rs, Element.U8(rs), data.array().size)
        ain.copyFrom(data.array())

//Processor
        val yuvToRgbIntrinsic: ScriptIntrinsicYuvToRGB = ScriptIntrinsicYuvToRGB.create(
            rs, Element.U8_4(rs)
        )
        yuvToRgbIntrinsic.setInput(ain)
        yuvToRgbIntrinsic.forEach(bmpout)


        bmpout.copyTo(bitmap)

        val imageWidth = image.width
        val imageHeight = image.height

        val matrix = Matrix().apply {
            postRotate(getRotationCamera().toFloat())
        }
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false)

        runOnUiThread {
            binding.oke.setImageBitmap(rotatedBitmap)
        }

    }

    // Packs the cropped YUV planes into one buffer: Y first, then interleaved V and U
    private fun imageToByteBuffer(image: Image): ByteBuffer {
        val crop: Rect = image.cropRect
        val width: Int = crop.width()
        val height: Int = crop.height()
        val planes: Array<Image.Plane> = image.planes
        val rowData: ByteArray = ByteArray(planes[0].rowStride)

        // YUV_420_888 is 12 bits per pixel, so a 640x480 crop needs 640*480*12/8 = 460800 bytes:
        // the full-size Y plane plus two quarter-size chroma planes.
        val bufferSize: Int = width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8
        val output: ByteBuffer = ByteBuffer.allocateDirect(bufferSize)

        var channelOffset = 0
        var outputStride = 0

        for (planeIndex in 0..2) {
            when (planeIndex) {
                0 -> {
                    channelOffset = 0
                    outputStride = 1
                }
                1 -> {
                    channelOffset = width * height + 1
                    outputStride = 2
                }
                // Plane 2 bytes land on the even offsets from width*height and plane 1 bytes on
                // the odd ones, one byte apart, because both step by outputStride 2.
                2 -> {
                    channelOffset = width * height
                    outputStride = 2
                }
            }

            val buffer: ByteBuffer = planes[planeIndex].buffer
            val rowStride: Int = planes[planeIndex].rowStride
            val pixelStride: Int = planes[planeIndex].pixelStride

            // Chroma planes are subsampled by two in each direction, so their rows, columns and
            // crop origin are halved by the shift.
            val shift: Int = if (planeIndex == 0) 0 else 1
            val widthShifted: Int = width shr shift
            val heightShifted: Int = height shr shift

            // Moves to the crop's top-left pixel within this plane, with chroma coordinates
            // halved.
            buffer.position(rowStride * (crop.top shr shift) + pixelStride * (crop.left shr shift))

            for (row in 0 until heightShifted) {
                var length: Int

                // Tightly packed Y rows are bulk-copied. Other rows read only up to the last
                // pixel, (widthShifted - 1) * pixelStride + 1 bytes, e.g. 320 pixels at stride 2
                // read 639 bytes, then pick every pixelStride-th byte.
                if (pixelStride == 1 && outputStride == 1) {
                    length = widthShifted
                    buffer.get(output.array(), channelOffset, length)
                    channelOffset += length
                } else {
                    length = (widthShifted - 1) * pixelStride + 1
                    buffer.get(rowData, 0, length)

                    for (col in 0 until widthShifted) {
                        output.array()[channelOffset] = rowData[col * pixelStride]
                        channelOffset += outputStride
                    }
                }

                // Skips the row padding to the next row start, except after the last row, whose
                // buffer may not include a full rowStride.
                if (row < heightShifted - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }
        return output
    }

    private val cameraManager by lazy { this.getSystemService(Context.CAMERA_SERVICE) as CameraManager }
    /**
     * Computed fresh on each call from the current display rotation and camera id, so device turns
     * are picked up frame by frame.
     */
    private fun getRotationCamera() = getRotationCompensation(currentCameraId, lensFacing == LensFacing.FRONT)

    /**
     * Maps Surface rotation constants to degrees; it is filled in the init block below, before any
     * frame can be processed.
     */
    private val ORIENTATIONS = SparseIntArray()

    init {
        ORIENTATIONS.append(Surface.ROTATION_0, 0)
        ORIENTATIONS.append(Surface.ROTATION_90, 90)
        ORIENTATIONS.append(Surface.ROTATION_180, 180)
        ORIENTATIONS.append(Surface.ROTATION_270, 270)
    }

    @Throws(CameraAccessException::class)
    private fun getRotationCompensation(cameraId: String, isFrontFacing: Boolean): Int {
        val deviceRotation = windowManager.defaultDisplay.rotation
        val deviceOrientation = ORIENTATIONS.get(deviceRotation)
        val sensorOrientation = cameraManager.getCameraCharacteristics(cameraId)
            .get(CameraCharacteristics.SENSOR_ORIENTATION)
        val rotationCompensation = if (isFrontFacing) {
            (sensorOrientation!! + deviceOrientation) % 360
        } else { // back-facing
            (sensorOrientation!! - deviceOrientation + 360) % 360
        }
        Log.d("checkDection", "getRotationCompensation: $rotationCompensation")
        return rotationCompensation
    }

    private fun stopCapture(image: File) {
    }

    /**
     * With a GL view, the recorder delivers a preview bitmap to onReady and is then passed a null
     * callback; without a view, Bitmaps.EMPTY is delivered at once.
     */
    override fun getPreviewBitmap(onReady: (Bitmap) -> Unit) {
        if (sampleGLView != null) {
            cameraRecorder?.getBitmapFromPreview { previewBitmap ->
                onReady(previewBitmap!!)
                cameraRecorder?.getBitmapFromPreview(null)
            }
        } else {
            onReady(Bitmaps.EMPTY)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // The player lives for the whole activity, unlike the camera, so it is released only here;
        // the "camera_id" subscription on LiveDataEventBus is dropped as well.
        exoPlayer.release()
        LiveDataEventBus.unSubscribe("camera_id", this)
    }

    override fun onStart() {
        super.onStart()
        // Posted on every start, including returns from the background, not only on first launch.
        EventBus.getDefault().post(CameraSideEffect.OnShowed)
    }
}
